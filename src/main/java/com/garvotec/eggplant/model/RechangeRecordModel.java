/*
 * Loads the recharge order list for a given tag. The observer is built by ModelHelper with true.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.RechangeRecordContract;
import com.garvotec.eggplant.model.entity.RechangeRecordEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RechangeRecordModel implements RechangeRecordContract.Model {
    @Override
    public void catOrderList(int tag, CompositeDisposable compositeDisposable, NetRequestListener<Result<List<RechangeRecordEntity>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // tag is forwarded unchanged as the only request parameter.
        Http.getInstance().getOrderList(tag, observer);
    }
}
