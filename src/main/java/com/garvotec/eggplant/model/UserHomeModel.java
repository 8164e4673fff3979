/*
 * Groups requests about a user's profile: following and unfollowing by long user id, reporting,
 * fetching report types and loading the profile itself. Every method wraps the caller's
 * CompositeDisposable and listener with ModelHelper.createCallback and passes the callback to one
 * Http method, so nothing is returned and nothing is stored between calls. UserListModel extends
 * this class, so changes here also affect it.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.UserHomeContract;
import com.garvotec.eggplant.model.entity.ReportTypeBean;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserHomeEntity;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class UserHomeModel implements UserHomeContract.Model {
    @Override
    public void catFollowUser(long userId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2<Result> callback = ModelHelper.createCallback(compositeDisposable, listener);
        Http.getInstance().followUser(userId, callback);
    }

    /**
     * reportUserId is an int, while the follow methods take long user ids; articleId and
     * reportTypeId are passed through as strings.
     */
    @Override
    public void catReport(int reportUserId, String articleId, String reportTypeId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2<Result> callback = ModelHelper.createCallback(compositeDisposable, listener);
        Http.getInstance().getReport(reportUserId, articleId, reportTypeId, callback);
    }

    @Override
    public void catReportType(CompositeDisposable compositeDisposable, NetRequestListener<Result<List<ReportTypeBean>>> listener) {
        c0_2<Result<List<ReportTypeBean>>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().getReportType(callback);
    }

    @Override
    public void catUnFollowUser(long userId, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        // Calls Http.unFollowUser with the same long id type as catFollowUser.
        c0_2<Result> callback = ModelHelper.createCallback(compositeDisposable, listener);
        Http.getInstance().unFollowUser(userId, callback);
    }

    @Override
    public void catUserInfo(long userId, CompositeDisposable compositeDisposable, NetRequestListener<Result<UserHomeEntity>> listener) {
        c0_2<Result<UserHomeEntity>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().getUserHome(userId, callback);
    }
}
