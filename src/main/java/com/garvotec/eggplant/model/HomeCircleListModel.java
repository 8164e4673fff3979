/*
 * Passes the circle-list screen's requests for circle posts, topics, user articles, article price,
 * ad, search, delete and purchase to the shared Http instance. Every method does the same two
 * steps. It builds an observer with ModelHelper from the caller's CompositeDisposable and
 * listener, then hands that observer to a single Http call. No method here calls the listener
 * itself. The class also extends ArticleGoodExtractModel, so its inherited members sit alongside
 * the CircleListContract.Model methods.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.CircleListContract;
import com.garvotec.eggplant.model.entity.AdEntity;
import com.garvotec.eggplant.model.entity.CircleMsgEntity;
import com.garvotec.eggplant.model.entity.ComicContentEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.entity.TopicDetailEntity;
import com.garvotec.eggplant.model.extract.ArticleGoodExtractModel;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class HomeCircleListModel extends ArticleGoodExtractModel implements CircleListContract.Model {

    @Override
    public void catCircleList(int type, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // Http.getCircleList takes page before type, the reverse of this method's parameter order.
        Http.getInstance().getCircleList(page, type, observer);
    }

    @Override
    public void catTopicDetailList(int type, int page, int topicId, CompositeDisposable compositeDisposable, NetRequestListener<Result<TopicDetailEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // The arguments are reordered to page, type, topicId for Http.getTopic.
        Http.getInstance().getTopic(page, type, topicId, observer);
    }

    @Override
    public void catUserArticleList(long userId, int page, int type, CompositeDisposable compositeDisposable, NetRequestListener<Result<TopicDetailEntity>> NetRequestListener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, NetRequestListener, true);
        // The incoming type is collapsed to two values: 11 sends 1, and any other value (for
        // example 12) sends 2. userId goes first and page last.
        Http.getInstance().getUserArticleList(userId, type == 11 ? 1 : 2, page, observer);
    }

    @Override
    public void catArticlePrice(CompositeDisposable compositeDisposable, NetRequestListener<Result<ComicContentEntity.PriceBean>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().getArticlePrice(observer);
    }

    @Override
    public void catMyArticleList(int type, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // As with the circle list, page is passed before type.
        Http.getInstance().getMyArticleList(page, type, observer);
    }

    @Override
    public void catDeleteArticle(int type, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        // The delete and buy calls use the two-argument createObserver overload, while the list
        // and ad calls pass true as a third argument. The type value is sent as the only request
        // parameter.
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        Http.getInstance().postDelArticle(type, observer);
    }

    @Override
    public void catBuyArticle(int articleId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        Http.getInstance().postBuyArticle(articleId, observer);
    }

    @Override
    public void catAd(int type, CompositeDisposable compositeDisposable, NetRequestListener<Result<AdEntity>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().getAd(type, observer);
    }

    @Override
    public void catSearchArticle(String content, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<CircleMsgEntity>>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // The search text reaches Http unchanged, with no check here, so an empty string is
        // forwarded as is.
        Http.getInstance().searchArticle(content, page, observer);
    }
}
