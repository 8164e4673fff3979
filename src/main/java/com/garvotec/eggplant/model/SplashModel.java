/*
 * Fetches an ad chosen by an integer type and the initial user info. Each method builds a callback
 * from the caller's CompositeDisposable and listener with ModelHelper.createCallback and passes it
 * to one Http request. The methods share no state, and each result arrives only through its own
 * listener.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.SplashContract;
import com.garvotec.eggplant.model.entity.AdEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class SplashModel implements SplashContract.Model {
    @Override
    public void catAd(int type, CompositeDisposable compositeDisposable, NetRequestListener<Result<AdEntity>> listener) {
        c0_2<Result<AdEntity>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().getAd(type, callback);
    }

    @Override
    public void catInitUserInfo(CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        c0_2<Result<UserEntity>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        // postInitUserInfo takes no user id; only the callback is passed.
        Http.getInstance().postInitUserInfo(callback);
    }
}
