/*
 * Covers registration, requests for verification codes and password resets. Register and reset
 * validate phone, then code, then password, in that order. The first non-null message from
 * VerifyInputUtil goes to listener.error and no request is made. The code requests check only the
 * phone and then call getVerify with a different C.verify constant. Every request uses the
 * two-argument ModelHelper overload.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.config.C;
import com.garvotec.eggplant.contract.RegisterContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.VerifyInputUtil;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class RegisterModel implements RegisterContract.Model {
    @Override
    public void register(String phone, String verify, String password, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        // Nested checks stop at the first failure. For example, a valid phone with a bad code
        // reports the code error and never checks the password.
        String s = VerifyInputUtil.checkPhone(phone);
        if (s == null) {
            s = VerifyInputUtil.checkVerifyCode(verify);
            if (s == null) {
                s = VerifyInputUtil.checkPassword(password);
                if (s == null) {
                    c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
                    // Http.postRegister takes password before the verification code, the reverse
                    // of this method's parameter order.
                    Http.getInstance().postRegister(phone, password, verify, observer);
                    return;
                }
            }
        }
        // Reached only after a check failed, so s here always holds an error message.
        listener.error(s);
    }

    @Override
    public void catRegVerifyCode(String phone, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        String s = VerifyInputUtil.checkPhone(phone);
        if (s != null) {
            listener.error(s);
            return;
        }
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // REGISTER distinguishes this code request from the password-reset request, which sends
        // FIND_PASSWORD to the same call.
        Http.getInstance().getVerify(phone, C.verify.REGISTER, observer);
    }

    @Override
    public void catChangePassword(String phone, String verify, String password, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        String s = VerifyInputUtil.checkPhone(phone);
        if (s == null) {
            s = VerifyInputUtil.checkVerifyCode(verify);
            if (s == null) {
                s = VerifyInputUtil.checkPassword(password);
                if (s == null) {
                    c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
                    // As in registration, password is passed before the code.
                    Http.getInstance().postFindPassword(phone, password, verify, observer);
                    return;
                }
            }
        }
        listener.error(s);
    }

    @Override
    public void catChangePasswordVerifyCode(String phone, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        String s = VerifyInputUtil.checkPhone(phone);
        if (s != null) {
            listener.error(s);
            return;
        }
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // This code request passes FIND_PASSWORD, pairing it with catChangePassword above.
        Http.getInstance().getVerify(phone, C.verify.FIND_PASSWORD, observer);
    }
}
