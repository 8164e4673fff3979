/*
 * Serves the splash screen with two independent requests: an ad chosen by tp, and the initial user
 * info. Ad requests call showAd on both success and error, passing null on error. User-info
 * failures instead show a toast and skip the view. start() creates the CompositeDisposable that
 * both requests use.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.SplashContract;
import com.garvotec.eggplant.model.SplashModel;
import com.garvotec.eggplant.model.entity.AdEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;
import com.garvotec.eggplant.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

public class SplashPresenter extends BasePresenter<SplashContract.SplashView, SplashModel> implements SplashContract.SplashPresenterContract {

    @Override
    public void loadAd(int tp) {
        model.catAd(tp, compositeDisposable, new NetRequestListenerImp<Result<AdEntity>>() {
            @Override
            public void success(Result<AdEntity> data) {
                view.showAd(data.getData());
            }

            @Override
            public void error(String ex) {
                super.error(ex);
                // The view receives null rather than an error, so showAd has to handle a missing
                // ad.
                view.showAd(null);
            }
        });
    }

    @Override
    public void start() {
        super.start();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void initUserInfo() {
        model.catInitUserInfo(compositeDisposable, new NetRequestListenerImp<Result<UserEntity>>() {
            @Override
            public void success(Result<UserEntity> data) {
                view.showUserInfo(data.getData());
            }

            @Override
            public void error(String ex) {
                // Only a toast is shown; showUserInfo is not called on failure.
                ToastUtil.getInstance().show(R.string.init_network_error);
            }
        });
    }
}
