/*
 * Manages account-security requests: loading the security info, binding a third-party login and
 * unbinding one. Every request first reads the saved token from SPUtil and sends it as the first
 * argument to Http. The load uses the ModelHelper overload with true, while bind and unbind use
 * the two-argument overload.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.ManagerSafeContract;
import com.garvotec.eggplant.model.entity.AccountSafeEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.SPUtil;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class ManagerSafeModel implements ManagerSafeContract.Model {
    @Override
    public void catAccountSafe(CompositeDisposable compositeDisposable, NetRequestListener<Result<AccountSafeEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // The token is read at call time, so the request always reflects whatever SPUtil holds at
        // that moment.
        Http.getInstance().postAccountSafe(SPUtil.getToken(), observer);
    }

    @Override
    public void catBindThirdLogin(String token, String openId, String platform, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // The third-party token, openId and platform follow the stored token, in that order.
        Http.getInstance().postBindingThirdLogin(SPUtil.getToken(), token, openId, platform, observer);
    }

    @Override
    public void catUnBunding(String bundleName, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // bundleName is forwarded unchanged as the item to unbind.
        Http.getInstance().postUnbundling(SPUtil.getToken(), bundleName, observer);
    }
}
