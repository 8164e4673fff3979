/*
 * Turns each article-detail action into one Http request. Each method builds an observer with
 * ModelHelper.createObserver from the caller's CompositeDisposable and listener, then passes it to
 * the matching Http method, which reports the Result back through that listener. The detail, price
 * and report-list fetches pass true as the third argument, the comment actions use the
 * two-argument form, and catReport passes false.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.ArticleDetailContract;
import com.garvotec.eggplant.model.entity.CircleMsgEntity;
import com.garvotec.eggplant.model.entity.ComicContentEntity;
import com.garvotec.eggplant.model.entity.ReportContentEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.extract.ArticleGoodExtractModel;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ArticleDetailModel extends ArticleGoodExtractModel implements ArticleDetailContract.Model{


    @Override
    public void catArticleDetails(int mCircleId, int userId, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<CircleMsgEntity>> listener) {
        // Article id and user id are forwarded unchanged, and the listener receives a
        // CircleMsgEntity result.
        c0_2<Result<CircleMsgEntity>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        Http.getInstance()
                .getArticleDetails(mCircleId, userId, observer);
    }

    @Override
    public void catArticlePrice(CompositeDisposable mCompositeDisposable, NetRequestListener<Result<ComicContentEntity.PriceBean>> listener) {
        // Needs no id, so the observer is built inline and passed straight to Http.
        Http.getInstance().getArticlePrice(ModelHelper.createObserver(mCompositeDisposable, listener, true));
    }

    @Override
    public void catCommentAdd(int id, String circleMsg, CompositeDisposable disposable, NetRequestListener<Result> listener) {
        // Posting uses the two-argument createObserver, unlike the fetches above.
        c0_2<Result> observer = ModelHelper.createObserver(disposable, listener);
        Http.getInstance().postCommentAdd(id, circleMsg, observer);
    }

    @Override
    public void catCommentGood(int id, int fid, CompositeDisposable disposable, NetRequestListener<Result> listener){
        c0_2<Result> observer = ModelHelper.createObserver(disposable, listener);
        // id and fid are passed to Http in the same order they arrive.
        Http.getInstance().postArticleCommentGood(id, fid, observer);
    }

    @Override
    public void catCommentsReply(int replyId, int pageIndex, String nextCursor, CompositeDisposable mCompositeDisposable, NetRequestListener<Result> listener) {
        c0_2<Result> observer = ModelHelper.createObserver(mCompositeDisposable, listener);
        // The cursor is fixed at "0" here, whereas CommentDetailModel.catCommentsDetailReply
        // passes the caller's cursor to the same Http method.
        Http.getInstance().getCommentsReply(replyId, pageIndex, nextCursor, "0", observer);
    }

    @Override
    public void catReport(int mCircleId, int type, CompositeDisposable mCompositeDisposable, NetRequestListener<Result> listener) {
        // The only method in this class that passes false explicitly.
        c0_2<Result> observer = ModelHelper.createObserver(mCompositeDisposable, listener,false);
        Http.getInstance().postReport(mCircleId, type, observer);
    }

    @Override
    public void catReportList(CompositeDisposable mCompositeDisposable, NetRequestListener<Result<List<ReportContentEntity>>> listener) {
        c0_2<Result<List<ReportContentEntity>>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // The listener receives the report list whose entries a caller can pick a type from before
        // calling catReport.
        Http.getInstance().getReportList(observer);
    }
}
