/*
 * Sends a new password to the model and reports the outcome to the view: success goes to
 * showPasswordSet and failure to showError. The request is handed the CompositeDisposable built in
 * start(), so start() must run before setPassword.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.SetPasswordContract;
import com.garvotec.eggplant.model.SetPasswordModel;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.SetPasswordView, SetPasswordModel> implements SetPasswordContract.SetPasswordPresenterContract {

    @Override
    public void setPassword(String password) {
        model.catSetPassword(password, compositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result data) {
                // The response body is not read; reaching success alone counts as the password
                // being set.
                view.showPasswordSet();
            }

            @Override
            public void error(String ex) {
                view.showError(ex);
            }
        });
    }

    @Override
    public void start() {
        super.start();
        compositeDisposable = new CompositeDisposable();
    }
}
