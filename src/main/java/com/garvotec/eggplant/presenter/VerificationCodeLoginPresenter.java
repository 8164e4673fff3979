/*
 * Drives phone-number login by verification code. The view first asks for a code to be sent, then
 * submits the phone and the code. Each request goes through the model with a listener whose
 * callbacks report back to the view. When login succeeds, the returned user is stored via SPUtil
 * before the view is told. Both requests pass the model the CompositeDisposable created in start,
 * so start must run before either call.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.VerificationCodeLoginContract;
import com.garvotec.eggplant.model.VerificationCodeLoginModel;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.SPUtil;

import io.reactivex.disposables.CompositeDisposable;

public class VerificationCodeLoginPresenter extends BasePresenter<VerificationCodeLoginContract.VerificationCodeLoginView, VerificationCodeLoginModel>
        implements VerificationCodeLoginContract.VerificationCodeLoginPresenterApi{
    public static final int LOGIN_TYPE_VERIFY_CODE = 1;

    @Override
    public void start() {
        super.start();
        // A new container is made on each start, after the base start runs, so requests issued
        // afterwards are tracked in it.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void loginByVerifyCode(String phone, String verifyCode) {
        model.catVerifyCodeLogin(phone, verifyCode, compositeDisposable, new NetRequestListener<Result<UserEntity>>() {
            @Override
            public void success(Result<UserEntity> result) {
                // The user is saved before onLoginSuccess, so it is already stored by the time the
                // view reacts.
                SPUtil.saveUser(result.getData());
                view.onLoginSuccess();
            }

            @Override
            public void error(String msg) {
                view.showError(msg);
            }
        });
    }

    @Override
    public void sendVerifyCode(String phone) {
        model.catVerifyCode(phone, compositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result result) {
                view.onSendVerifyCodeSuccess();
            }

            @Override
            public void error(String msg) {
                // This error path also hides the loading indicator, which the login error path
                // above does not do.
                view.showError(msg);
                view.hideLoading();
            }
        });
    }

}
