/*
 * Handles the login flows: phone plus password, requesting a verification code, phone plus code,
 * and third-party login. The first three validate their input with VerifyInputUtil, whose checks
 * return null on success or an error message. On the first failure the message goes to
 * listener.error and no request is sent. Only when every check passes is an observer built with
 * the two-argument ModelHelper overload and one Http call made.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.config.C;
import com.garvotec.eggplant.contract.LoginContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.VerifyInputUtil;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class LoginModel implements LoginContract.Model {

    @Override
    public void login(String phone, String password, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        // Checks run in order, phone then password, so only the first failing message is reported.
        // For example, a bad phone with an empty password reports only the phone error.
        String s = VerifyInputUtil.checkPhone(phone);
        if (s == null) {
            s = VerifyInputUtil.checkPassword(password);
            if (s == null) {
                c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
                Http.getInstance().postTelLogin(phone, password, observer);
                return;
            }
        }
        // Reached only when some check returned non-null, so s is always an error message here.
        listener.error(s);
    }

    @Override
    public void catVerifyCode(String phone, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        String s = VerifyInputUtil.checkPhone(phone);
        if (s != null) {
            listener.error(s);
            return;
        }
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // The code kind C.verify.NORMAL is passed here. RegisterModel sends REGISTER or
        // FIND_PASSWORD to the same getVerify call.
        Http.getInstance().getVerify(phone, C.verify.NORMAL, observer);
    }

    @Override
    public void catVerifyCodeLogin(String phone, String verify, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        String s = VerifyInputUtil.checkPhone(phone);
        if (s == null) {
            s = VerifyInputUtil.checkVerifyCode(verify);
            if (s == null) {
                c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
                Http.getInstance().postVerifyLogin(phone, verify, observer);
                return;
            }
        }
        listener.error(s);
    }

    @Override
    public void catLogin(String token, String openId, String type, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // Parameters are reordered for Http as openId, type, token. This path has no local
        // validation, so null or empty values are forwarded.
        Http.getInstance().postThirdLogin(openId, type, token, observer);
    }
}
