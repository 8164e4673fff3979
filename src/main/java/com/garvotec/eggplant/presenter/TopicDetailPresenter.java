/*
 * Handles a topic page: following or unfollowing a topic and loading its RoofPlacementEntity list.
 * The view's follow state changes only after the model reports success, so a failed request leaves
 * it unchanged. start() creates the CompositeDisposable that every request is given, so it must be
 * called first.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.TopicDetailContract;
import com.garvotec.eggplant.model.TopicDetailModel;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.RoofPlacementEntity;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TopicDetailPresenter extends BasePresenter<TopicDetailContract.TopicDetailView, TopicDetailModel> implements TopicDetailContract.TopicDetailPresenterContract {

    @Override
    public void followTopic(int topicId) {
        model.catFollowTopic(topicId, compositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result data) {
                // The view is set to true only after the server call succeeds; failures fall to
                // NetRequestListenerImp's handling and setFollowed is not called.
                view.setFollowed(true);
            }
        });
    }

    @Override
    public void unfollowTopic(int topicId) {
        model.catUnFollowTopic(topicId, compositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result data) {
                view.setFollowed(false);
            }
        });
    }

    @Override
    public void loadRoofPlacement(int id) {
        model.catRoofPlacement(id, compositeDisposable, new NetRequestListener<Result<List<RoofPlacementEntity>>>() {
            @Override
            public void success(Result<List<RoofPlacementEntity>> data) {
                view.showRoofPlacement(data.getData());
            }

            // Errors are ignored here, and no view method runs on failure.
            @Override
            public void error(String ex) {
            }
        });
    }

    @Override
    public void start() {
        super.start();
        compositeDisposable = new CompositeDisposable();
    }
}
