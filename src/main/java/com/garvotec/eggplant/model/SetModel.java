/*
 * Sends a logout request for a user id: ModelHelper.createCallback wraps the listener and
 * CompositeDisposable into a callback, which is passed with the id to Http.postLoginOut.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.SetContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class SetModel implements SetContract.Model {
    @Override
    public void catLoginOut(int userId, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserEntity>> listener) {
        // The callback is built first so the request can report its outcome through it.
        c0_2<Result<UserEntity>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().postLoginOut(userId, callback);
    }
}
