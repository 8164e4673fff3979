/*
 * Follows, unfollows and loads RoofPlacement entries for one topic id. Each method builds a
 * callback from the caller's CompositeDisposable and listener and passes it with the id to an Http
 * request. Follow and unfollow report a bare Result, while catRoofPlacement delivers a list of
 * RoofPlacementEntity.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.TopicDetailContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.RoofPlacementEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TopicDetailModel implements TopicDetailContract.Model {
    @Override
    public void catFollowTopic(int topicId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        // Follow and unfollow pass two arguments to createCallback, whereas catRoofPlacement adds
        // true.
        c0_2<Result> callback = ModelHelper.createCallback(compositeDisposable, listener);
        Http.getInstance().postFollowTopic(topicId, callback);
    }

    @Override
    public void catRoofPlacement(int topicId, CompositeDisposable compositeDisposable, NetRequestListener<Result<List<RoofPlacementEntity>>> listener) {
        c0_2<Result<List<RoofPlacementEntity>>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().postRoofPlacement(topicId, callback);
    }

    @Override
    public void catUnFollowTopic(int topicId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2<Result> callback = ModelHelper.createCallback(compositeDisposable, listener);
        // Unfollowing maps to Http.postCancelTopic.
        Http.getInstance().postCancelTopic(topicId, callback);
    }
}
