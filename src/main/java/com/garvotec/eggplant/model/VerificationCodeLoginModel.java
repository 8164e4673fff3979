/*
 * Handles phone login with a verification code, both requesting the code and logging in with it.
 * Each method checks its inputs with VerifyInputUtil before any network call, and a failed check
 * goes to listener.error instead of a request.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.config.C;
import com.garvotec.eggplant.contract.VerificationCodeLoginContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.VerifyInputUtil;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class VerificationCodeLoginModel implements VerificationCodeLoginContract.Model {
    @Override
    public void catVerifyCode(String phone, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        String err = VerifyInputUtil.verifyPhone(phone);
        if (err != null) {
            listener.error(err);
            return;
        }

        c0_2<Result> callback = ModelHelper.createCallback(compositeDisposable, listener);
        // The request carries the constant C.verify.NORMAL alongside the phone.
        Http.getInstance().getVerify(phone, C.verify.NORMAL, callback);
    }

    @Override
    public void catVerifyCodeLogin(String phone, String verificationCode, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        // The phone is checked first and the code only if the phone passes, so err holds the first
        // failure; for example, a bad phone with a bad code reports only the phone message.
        String err = VerifyInputUtil.verifyPhone(phone);
        if (err == null) {
            err = VerifyInputUtil.verifyCode(verificationCode);
            if (err == null) {
                c0_2<Result<UserEntity>> callback = ModelHelper.createCallback(compositeDisposable, listener);
                Http.getInstance().postVerifyLogin(phone, verificationCode, callback);
                return;
            }
        }
        // Reached only when a check returned a non-null message, because the success path returns
        // right after starting the request.
        listener.error(err);
    }
}
