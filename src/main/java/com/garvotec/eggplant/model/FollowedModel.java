/*
 * Loads the works a user follows from Http.getMyFollows. It builds an observer with
 * ModelHelper.createObserver from the caller's CompositeDisposable and listener, with true as the
 * third argument, so the resulting list reaches that listener.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.FollowedContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.WorkEntity;
import com.garvotec.eggplant.model.extract.FollowExtractModel;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FollowedModel extends FollowExtractModel implements FollowedContract.Model {

    @Override
    public void catFollows(CompositeDisposable mCompositeDisposable, int pageIndex, int pageSize, NetRequestListener<Result<List<WorkEntity>>> listener) {
        c0_2<Result<List<WorkEntity>>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // Only the observer is passed to Http.getMyFollows, so the request carries no page
        // arguments.
        Http.getInstance()
                .getMyFollows(observer);
    }
}
