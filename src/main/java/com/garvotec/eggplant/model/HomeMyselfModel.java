/*
 * Serves the personal-center screen with three independent Http calls: load the self-center data,
 * post a sign-in, and fetch sign-in info. Each call builds its observer with ModelHelper using the
 * three-argument overload with true. The caller's listener and CompositeDisposable go straight
 * into that observer, and the class keeps no state.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.MyselfContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.SelfCenterEntity;
import com.garvotec.eggplant.model.entity.SignEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class HomeMyselfModel implements MyselfContract.Model {
    @Override
    public void catSelfCenter(CompositeDisposable compositeDisposable, NetRequestListener<Result<SelfCenterEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().postSelfCenter(observer);
    }

    @Override
    public void catSign(CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // postSign takes no parameters besides the observer, and the listener receives a plain
        // Result with no typed payload.
        Http.getInstance().postSign(observer);
    }

    @Override
    public void catSignInfo(CompositeDisposable compositeDisposable, NetRequestListener<Result<SignEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().getSignInfo(observer);
    }
}
