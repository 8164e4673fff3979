/*
 * Loads recharge help content with one Http call. The observer is built by ModelHelper with true.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.RechangeHelpContract;
import com.garvotec.eggplant.model.entity.RechangeHelpEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class RechangeHelpModel implements RechangeHelpContract.Model {
    @Override
    public void catRechangeHelp(CompositeDisposable compositeDisposable, NetRequestListener<Result<RechangeHelpEntity>> listener) {
        // No request parameters are sent besides the observer.
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().getRechangeHelp(observer);
    }
}
