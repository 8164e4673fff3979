/*
 * Loads paged lists of fans and of followed users for a long user id, in addition to every request
 * inherited from UserHomeModel. Both methods build a callback from the CompositeDisposable and
 * listener and pass it, with the id and page number, to an Http method.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.UserListContract;
import com.garvotec.eggplant.model.entity.FansEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class UserListModel extends UserHomeModel implements UserListContract.Model {
    @Override
    public void catFansList(long userId, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<FansEntity>>>> listener) {
        c0_2<Result<ResultListBean<List<FansEntity>>>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().getFansList(userId, page, callback);
    }

    @Override
    public void catFollowList(long userId, int page, CompositeDisposable compositeDisposable, NetRequestListener<Result<ResultListBean<List<FansEntity>>>> listener) {
        c0_2<Result<ResultListBean<List<FansEntity>>>> callback = ModelHelper.createCallback(compositeDisposable, listener, true);
        Http.getInstance().getFollowUserList(userId, page, callback);
    }
}
