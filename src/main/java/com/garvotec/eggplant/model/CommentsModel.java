/*
 * Serves a comic's comment list and comment likes. The list fetch passes true to
 * ModelHelper.createObserver and the like uses the two-argument form. Both give the resulting
 * observer to Http, which reports the Result to the caller's listener.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.CommentsContract;
import com.garvotec.eggplant.model.entity.CommentEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CommentsModel implements CommentsContract.Model {

    @Override
    public void catComments(int comicId, int pageIndex, int pageSize
            , CompositeDisposable mCompositeDisposable
            , NetRequestListener<Result<List<CommentEntity>>> listener) {
        c0_2<Result<List<CommentEntity>>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // comicId, pageIndex and pageSize are forwarded in order with no checks here, so the
        // first-page number is set by the caller and Http.
        Http.getInstance()
                .getComments(comicId, pageIndex, pageSize, observer);
    }

    @Override
    public void catCommentGood(int commentId, CompositeDisposable mCompositeDisposable, NetRequestListener<Result> listener) {
        c0_2<Result> observer = ModelHelper.createObserver(mCompositeDisposable, listener);
        // Only the comment id is sent, so the request itself says nothing about liking or
        // unliking.
        Http.getInstance()
                .postCommentGood(commentId, observer);
    }
}
