/*
 * Fetches the home screen's data: banners, recommended items and an ad, each through its own Http
 * call. Each method builds an observer with ModelHelper from the caller's CompositeDisposable and
 * listener, passing true as the third argument, and hands it to Http. The methods share no state,
 * so their calls can be made in any order.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.HomeContract;
import com.garvotec.eggplant.model.entity.AdEntity;
import com.garvotec.eggplant.model.entity.BannerEntity;
import com.garvotec.eggplant.model.entity.HomeMultipleItem;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class HomeHomeModel implements HomeContract.Model {
    @Override
    public void catBanner(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<BannerEntity>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().getIndexBanner(observer);
    }

    @Override
    public void catHomeRecommends(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<HomeMultipleItem>>> NetRequestListener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, NetRequestListener, true);
        Http.getInstance().getHomeRecommends(observer);
    }

    @Override
    public void catAd(int type, CompositeDisposable compositeDisposable, NetRequestListener<Result<AdEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // The ad slot comes from the caller here, whereas MainModel.catDialogAd always sends 11.
        Http.getInstance().getAd(type, observer);
    }
}
