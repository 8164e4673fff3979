/*
 * Adds a paged fetch of followed topics to TopicDetailModel. The observer is built with
 * ModelHelper.createObserver from the caller's CompositeDisposable and listener, passing true, and
 * Http.getMyFollowedTopic reports the list result through it.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.FollowedTopicContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.entity.TopicDetailEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FollowedTopicModel extends TopicDetailModel implements FollowedTopicContract.Model {

    @Override
    public void catMyFollowedTopics(int pageIndex, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<ResultListBean<List<TopicDetailEntity>>>> listener) {
        c0_2<Result<ResultListBean<List<TopicDetailEntity>>>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // Only pageIndex is sent, with no page size, so the size comes from Http or the server.
        Http.getInstance().getMyFollowedTopic(pageIndex, observer);
    }
}
