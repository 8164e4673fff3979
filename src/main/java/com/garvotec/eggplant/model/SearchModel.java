/*
 * Forwards search requests to the network layer: each method wraps the caller's
 * CompositeDisposable and listener with ModelHelper.createCallback, passing true, and hands that
 * callback to the matching Http request, so results reach the listener asynchronously instead of
 * being returned.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.SearchContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.entity.SearchAllEntity;
import com.garvotec.eggplant.model.entity.WorkEntity;
import com.garvotec.eggplant.model.extract.ArticleGoodExtractModel;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Extends ArticleGoodExtractModel as well as implementing the search contract, so callers also get
 * that superclass's methods.
 */
public class SearchModel extends ArticleGoodExtractModel implements SearchContract.Model {
    @Override
    public void catHotSearch(CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<WorkEntity>>>> listener) {
        Http.getInstance().getHotSearch(ModelHelper.createCallback(compositeDisposable, listener, true));
    }

    @Override
    public void catSearchAll(String key, CompositeDisposable compositeDisposable, NetRequestListener<Result<SearchAllEntity>> listener) {
        // The key goes to searchAll unchanged, with no null or emptiness check here.
        Http.getInstance().searchAll(key, ModelHelper.createCallback(compositeDisposable, listener, true));
    }
}
