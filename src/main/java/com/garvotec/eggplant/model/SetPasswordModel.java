/*
 * Checks a new password locally and only then submits it, with the account read from SPUtil,
 * through Http.postSetPassword.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.SetPasswordContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.SPUtil;
import com.garvotec.eggplant.util.VerifyInputUtil;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class SetPasswordModel implements SetPasswordContract.Model {
    @Override
    public void catSetPassword(String password, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        // verifyPassword returns null for an accepted password and a message otherwise; a non-null
        // message goes straight to listener.error and no request is sent.
        String err = VerifyInputUtil.verifyPassword(password);
        if (err != null) {
            listener.error(err);
            return;
        }

        // createCallback gets two arguments here, without the true flag that some other models
        // pass.
        c0_2<Result> callback = ModelHelper.createCallback(compositeDisposable, listener);
        Http.getInstance().postSetPassword(SPUtil.getAccount(), password, callback);
    }
}
