/*
 * Backs a user's home page: loading the profile, following or unfollowing the user, fetching
 * report types and sending a report. Unlike the other presenters here, it neither overrides
 * start() nor creates compositeDisposable itself, so every request uses whatever container the
 * base class holds. Follow changes reach the view only on success, and report and report-type
 * failures produce no view call at all.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.UserHomeContract;
import com.garvotec.eggplant.model.UserHomeModel;
import com.garvotec.eggplant.model.entity.ReportTypeBean;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.UserHomeEntity;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;

import java.util.List;

public class UserHomePresenter extends BasePresenter<UserHomeContract.UserHomeView, UserHomeModel> implements UserHomeContract.UserHomePresenterContract {

    @Override
    public void report(int idnumber, String memo, String theme) {
        // Both outcomes are ignored, so the view is never told whether the report went through.
        model.catReport(idnumber, memo, theme, compositeDisposable, new NetRequestListener<Result>() {
            @Override
            public void success(Result data) {
            }

            @Override
            public void error(String ex) {

            }
        });
    }

    @Override
    public void unfollowUser(long idnumber) {
        model.catUnFollowUser(idnumber, compositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result data) {
                // Only success flips the follow state; a failed unfollow leaves the view
                // untouched.
                view.setFollowed(false);
            }
        });
    }

    @Override
    public void followUser(long idnumber) {
        model.catFollowUser(idnumber, compositeDisposable, new NetRequestListenerImp<Result>() {
            @Override
            public void success(Result data) {
                view.setFollowed(true);
            }
        });
    }

    @Override
    public void loadUserInfo(long userId) {
        model.catUserInfo(userId, compositeDisposable, new NetRequestListenerImp<Result<UserHomeEntity>>() {
            @Override
            public void success(Result<UserHomeEntity> data) {
                // A reply that arrives while view is null is dropped instead of being shown.
                if (view == null) {
                    return;
                }
                view.showUserInfo(data.getData());
            }
        });
    }

    @Override
    public void loadReportTypes() {
        model.catReportType(compositeDisposable, new NetRequestListener<Result<List<ReportTypeBean>>>() {
            @Override
            public void success(Result<List<ReportTypeBean>> data) {
                view.showReportTypes(data.getData());
            }

            // Errors are dropped; showReportTypes runs only on success.
            @Override
            public void error(String ex) {

            }
        });
    }

}
