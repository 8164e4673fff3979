/*
 * Lists and deletes the user's comments. Each method chooses between two Http endpoints based on
 * an int code. Lists use the ModelHelper overload with true, and deletes use the two-argument
 * overload. The observer is built before the branch, so both paths share it.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.MyCommentContract;
import com.garvotec.eggplant.model.entity.CircleMsgEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MyCommentModel implements MyCommentContract.Model {
    @Override
    public void catMyComments(int tag, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<CircleMsgEntity.CommentBean>>>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        // Only 12 selects getMyComments; any other tag, such as 11, selects getMyCommentsComic.
        if (tag == 12) {
            Http.getInstance().getMyComments(page, observer);
        } else {
            Http.getInstance().getMyCommentsComic(page, observer);
        }
    }

    @Override
    public void catDeleteComment(int type, int commentId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);
        // The same 12 test picks the endpoint for deletion, so the list tag and the delete type
        // must match for a comment to be removed from the list it came from.
        if (type == 12) {
            Http.getInstance().postDelComment(commentId, observer);
        } else {
            Http.getInstance().postDelCommentComic(commentId, observer);
        }
    }
}
