/*
 * Loads the topic list with no parameters besides the CompositeDisposable and listener, which
 * ModelHelper.createCallback combines into the callback given to Http.getTopicList.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.TopicContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.TopicEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TopicModel implements TopicContract.Model {
    @Override
    public void catTopicList(CompositeDisposable compositeDisposable,
                             NetRequestListener<Result<List<TopicEntity>>> listener) {
        // The listener receives a Result wrapping a List of TopicEntity, delivered asynchronously
        // rather than returned.
        c0_2<Result<List<TopicEntity>>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().getTopicList(callback);
    }
}
