/*
 * Makes the two calls the main screen needs: a version check and a dialog ad. Each builds an
 * observer with ModelHelper and passes it to one Http method. The version check uses the
 * two-argument overload, and the ad uses the overload with true.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.MainContract;
import com.garvotec.eggplant.model.entity.AdEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.VersionEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class MainModel implements MainContract.Model {
    @Override
    public void catCheckVersion(CompositeDisposable compositeDisposable, NetRequestListener<Result<VersionEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        Http.getInstance().httpCheckVersion(observer);
    }

    @Override
    public void catDialogAd(CompositeDisposable compositeDisposable, NetRequestListener<Result<AdEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // The ad slot is fixed at 11, unlike the catAd methods elsewhere that take the slot type
        // from their caller.
        Http.getInstance().getAd(11, observer);
    }
}
