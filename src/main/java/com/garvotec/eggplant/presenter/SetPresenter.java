/*
 * Logs the user out through the model using the given uid and passes the UserEntity in the reply
 * to view.showLogout; start() must run first because it creates the CompositeDisposable the
 * request uses.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.SetContract;
import com.garvotec.eggplant.model.SetModel;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

public class SetPresenter extends BasePresenter<SetContract.SetView, SetModel> implements SetContract.SetPresenterContract {

    @Override
    public void logout(int uid) {
        // Failures have no override here, so only NetRequestListenerImp's own error handling runs
        // and the view is not called.
        model.catLoginOut(uid, compositeDisposable, new NetRequestListenerImp<Result<UserEntity>>() {
            @Override
            public void success(Result<UserEntity> data) {
                view.showLogout(data.getData());
            }
        });
    }

    @Override
    public void start() {
        super.start();
        compositeDisposable = new CompositeDisposable();
    }
}
