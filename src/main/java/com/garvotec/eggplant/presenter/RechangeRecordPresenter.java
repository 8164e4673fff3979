/*
 * Loads a paged list of RechangeRecordEntity items from the model and hands each page to the view,
 * deciding from the page size whether more pages remain. start() builds the CompositeDisposable
 * that every request receives, so it has to run before loadFirstPage or loadPage. The first page
 * differs from later pages in two ways: it checks that a view and model exist, and it turns an
 * empty result into showEmpty.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.base.BasePresenter;
import com.garvotec.eggplant.contract.RechangeRecordContract;
import com.garvotec.eggplant.model.RechangeRecordModel;
import com.garvotec.eggplant.model.entity.RechangeRecordEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;
import com.garvotec.eggplant.util.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RechangeRecordPresenter extends BasePresenter<RechangeRecordContract.RechangeRecordView, RechangeRecordModel> implements RechangeRecordContract.RechangeRecordPresenterContract {

    @Override
    public void loadFirstPage() {
        if (!viewIsExist()) return;
        if (model == null) return;
        model.catOrderList(1, compositeDisposable, new NetRequestListenerImp<Result<List<RechangeRecordEntity>>>() {
            @Override
            public void success(Result<List<RechangeRecordEntity>> data) {
                // An empty first page goes to showEmpty instead of showList, so the list view
                // never gets a zero-length first page.
                if (CommonUtils.isEmpty(data.getData())) {
                    view.showEmpty();
                    return;
                }
                // fewer than 10 items means this is the last page
                view.showList(data.getData(), data.getData().size() < 10);
            }

            @Override
            public void error(String ex) {
                super.error(ex);
                view.showError(ex);
            }
        });
    }

    @Override
    public void loadPage(int page) {
        if (!viewIsExist()) return;
        model.catOrderList(page, compositeDisposable, new NetRequestListenerImp<Result<List<RechangeRecordEntity>>>() {
            @Override
            public void success(Result<List<RechangeRecordEntity>> data) {
                // Later pages use the same threshold as the first page. For example, 4 items gives
                // true, while exactly 10 items gives false and the view is told more may follow.
                view.showPage(data.getData(), page, data.getData().size() < 10);
            }

            @Override
            public void error(String ex) {
                super.error(ex);
                view.showError(ex);
            }
        });
    }

    @Override
    public void start() {
        super.start();
        compositeDisposable = new CompositeDisposable();
    }
}
