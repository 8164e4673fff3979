/*
 * Loads the topic list as soon as the presenter starts and passes it to view.showTopicList.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.TopicContract;
import com.garvotec.eggplant.model.TopicModel;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.TopicEntity;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TopicPresenter extends BasePresenter<TopicContract.TopicView, TopicModel> implements TopicContract.TopicPresenterContract {

    @Override
    public void start() {
        super.start();
        compositeDisposable = new CompositeDisposable();
        // The container is created first because loadTopicList hands compositeDisposable to the
        // model.
        loadTopicList();
    }

    @Override
    public void loadTopicList() {
        // There is no error override: on failure the view receives nothing and only
        // NetRequestListenerImp's handling runs.
        model.catTopicList(compositeDisposable, new NetRequestListenerImp<Result<List<TopicEntity>>>() {
            @Override
            public void success(Result<List<TopicEntity>> data) {
                view.showTopicList(data.getData());
            }
        });
    }
}
