/*
 * Drives account registration and password recovery: it asks the model for verification codes,
 * submits a registration or a password change, and maps each reply to a view callback. Every
 * request receives the CompositeDisposable created in start(), so start() has to run first. Each
 * request sends its failures to view.showError. A successful registration also stores the returned
 * user before the view hears of it.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.RegisterContract;
import com.garvotec.eggplant.model.RegisterModel;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.LogUtil;
import com.garvotec.eggplant.util.SPUtil;
import com.garvotec.eggplant.util.UMengHelper;

import io.reactivex.disposables.CompositeDisposable;

public class RegisterPresenter extends BasePresenter<RegisterContract.RegisterView, RegisterModel> implements RegisterContract.RegisterPresenterContract {

    @Override
    public void requestChangePasswordCode(String phone) {
        // Only a successful send reaches showCodeSent; unlike requestRegisterCode, this method
        // does not look at the response code.
        model.catChangePasswordVerifyCode(phone, compositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result data) {
                view.showCodeSent();
            }

            @Override
            public void error(String ex) {
                view.showError(ex);
            }
        });
    }

    @Override
    public void changePassword(String phone, String code, String password) {
        model.catChangePassword(phone, code, password, compositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result data) {
                view.showPasswordChanged();
            }

            @Override
            public void error(String ex) {
                view.showError(ex);
            }
        });
    }

    @Override
    public void register2(String username, String code, String password) {
        model.register(username, code, password, compositeDisposable, new NetRequestListener<Result<UserEntity>>() {
            @Override
            public void success(Result<UserEntity> data) {
                // The same data.getData() user feeds four steps in order: the helper's
                // profileSignIn with its idnumber, a log line, SPUtil.saveUser, and then
                // showRegisterSuccess.
                UMengHelper.profileSignIn(data.getData().getIdnumber());
                LogUtil.log(data.getData().toString());

                // Saving before notifying the view means the stored user is already in place by
                // the time showRegisterSuccess runs.
                SPUtil.saveUser(data.getData());
                view.showRegisterSuccess(data.getData());
            }

            @Override
            public void error(String ex) {
                view.showError(ex);
            }
        });
    }

    @Override
    public void requestRegisterCode(String phone) {
        model.catRegVerifyCode(phone, compositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result data) {
                // code 402: the account is already registered
                if (402 == data.getCode()) {
                    view.showAccountExists();
                } else {
                    // Any other code that arrives through success is treated as a sent
                    // verification code.
                    view.showCodeSent();
                }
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
