/*
 * Loads the user's own works with one Http call. The observer is built by ModelHelper with true.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.OwnWorksContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.WorkEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class OwnWorksModel implements OwnWorksContract.Model {
    @Override
    public void catWorks(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<WorkEntity>>> listener) {
        // No parameters are sent besides the observer.
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().getOwnWorks(observer);
    }
}
