/*
 * Loads the recommended works list and searches works by text. It also extends FollowedModel, so
 * the inherited members are available beside these two methods. Both calls build their observer
 * with ModelHelper using true and pass the caller's arguments straight to Http.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.RecommendContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.entity.WorkEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RecommendModel extends FollowedModel implements RecommendContract.Model {

    @Override
    public void catRecommendList(int page, int num, CompositeDisposable compositeDisposable, NetRequestListener<Result<List<WorkEntity>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // page and num are passed through in the same order they arrive.
        Http.getInstance().getWorkList(page, num, observer);
    }

    @Override
    public void catSearchComic(String content, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<WorkEntity>>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // The search text is not checked, so empty input reaches Http.
        Http.getInstance().searchComic(content,page,observer);
    }
}
