/*
 * Drives the comment-detail screen with three requests: a paged list of comment details for a
 * user, a fabulous action and the replies to one comment. Each builds an observer with
 * ModelHelper.createObserver from the caller's CompositeDisposable and listener and hands it to
 * Http, which reports the Result back. The list fetch passes true, and the other two pass false.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.CommentDetailContract;
import com.garvotec.eggplant.model.entity.CommentDetailEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CommentDetailModel implements CommentDetailContract.Model {
    @Override
    public void catDetailList(String userId, int type, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<ResultListBean<List<CommentDetailEntity>>>> listener) {
        c0_2<Result<ResultListBean<List<CommentDetailEntity>>>> observer = ModelHelper
                .createObserver(mCompositeDisposable, listener, true);
        // userId is a String here, unlike the int ids used by most other models.
        Http.getInstance().getCommentDetailList(userId, type, observer);
    }

    @Override
    public void catFabulous(String fabulousUser, int type, CompositeDisposable mCompositeDisposable, final NetRequestListener<Result> listener) {
        // The flag is false here, the same as the reply fetch below.
        c0_2<Result> netRequestListener = ModelHelper.createObserver(mCompositeDisposable, listener, false);
        Http.getInstance()
                .getFabulous(fabulousUser, type, netRequestListener);
    }


    @Override
    public void catCommentsDetailReply(int replyId, int pageIndex, String nextCursor, String cursor, CompositeDisposable mCompositeDisposable, NetRequestListener<Result> listener) {
        c0_2<Result> observer = ModelHelper.createObserver(mCompositeDisposable, listener, false);
        // nextCursor and cursor are both taken from the caller, whereas ArticleDetailModel sends
        // "0" as the cursor to this same Http method.
        Http.getInstance().getCommentsReply(replyId, pageIndex, nextCursor, cursor, observer);
    }

}
