/*
 * Fetches category data: the category list and the works of one category. Each method builds an
 * observer with ModelHelper.createObserver from the caller's CompositeDisposable and listener,
 * with true as the third argument, and the Http call reports its Result through it.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.CategoryContract;
import com.garvotec.eggplant.model.entity.CategoryEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.WorkEntity;
import com.garvotec.eggplant.model.extract.FollowExtractModel;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class CategoryModel extends FollowExtractModel implements CategoryContract.Model {

    @Override
    public void catCategories(CompositeDisposable mCompositeDisposable, NetRequestListener<Result<List<CategoryEntity>>> listener) {
        c0_2<Result<List<CategoryEntity>>> observer = ModelHelper.createObserver(
                mCompositeDisposable,
                listener,
                true);
        // Takes no filter arguments, so the full category list goes to the listener.
        Http.getInstance()
                .getCategories(observer);
    }

    @Override
    public void catThisCategoryWork(int typeId, int type, int status, int page, int pageSize, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<List<WorkEntity>>> listener) {
        c0_2<Result<List< WorkEntity >>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // typeId, type, status, page and pageSize are forwarded in the same order with no checks
        // here, so any paging or range rules rest with Http and the server.
        Http.getInstance()
                .getThisCategoryWork(typeId, type, status, page, pageSize, observer);
    }
}
