/*
 * Feeds a recommendation or search-result list to the view page by page, choosing the request from
 * view.getType(). When the type equals C.Recommend.SEARCH's id, results come from catSearchComic
 * with paging data inside ResultListBean; otherwise catRecommendList is used and its items pass
 * through extractFollowed from FollowExtractPresenter. First-page failures go to showError and
 * later-page failures go to showPageError. start() creates the CompositeDisposable handed to every
 * request, so it must run before any loading.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.config.C;
import com.garvotec.eggplant.contract.RecommendContract;
import com.garvotec.eggplant.model.RecommendModel;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.entity.WorkEntity;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.presenter.extract.FollowExtractPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RecommendPresenter extends FollowExtractPresenter<RecommendContract.RecommendView, RecommendModel> implements RecommendContract.RecommendPresenterContract {

    @Override
    public void loadFirstPage() {
        if (view.getType() == C.Recommend.SEARCH.id()) {
            model.catSearchComic(view.getSearchKeyword(), 1, compositeDisposable, new NetRequestListener<Result<ResultListBean<List<WorkEntity>>>>() {
                @Override
                public void success(Result<ResultListBean<List<WorkEntity>>> data) {
                    ResultListBean<List<WorkEntity>> resultListBean = data.getData();
                    // The last-page flag comes from the server's paging: page 3 of pagecount 3
                    // gives true, while page 2 of 3 gives false.
                    view.showList(resultListBean.getList(), resultListBean.getPage() >= resultListBean.getPagecount());
                }

                @Override
                public void error(String ex) {
                    view.showError(ex);
                }
            });
            return;
        }
        model.catRecommendList(view.getType(), 1, compositeDisposable, new NetRequestListener<Result<List<WorkEntity>>>() {
            @Override
            public void success(Result<List<WorkEntity>> data) {
                // Only the first page reacts to extractFollowed returning false by calling
                // loadFollowedPage, and this happens before showList runs.
                if (!extractFollowed(data.getData())) {
                    loadFollowedPage();
                }
                // In this branch the end flag is the response's isEnd field, where 1 means no
                // further pages.
                view.showList(data.getData(), data.getIsEnd() == 1);
            }

            @Override
            public void error(String ex) {
                view.showError(ex);
            }
        });
    }

    @Override
    public void loadPage(final int page) {
        if (view.getType() == C.Recommend.SEARCH.id()) {
            model.catSearchComic(view.getSearchKeyword(), page, compositeDisposable, new NetRequestListener<Result<ResultListBean<List<WorkEntity>>>>() {
                @Override
                public void success(Result<ResultListBean<List<WorkEntity>>> data) {
                    ResultListBean<List<WorkEntity>> resultListBean = data.getData();
                    view.showPage(resultListBean.getList(), page, resultListBean.getPage() >= resultListBean.getPagecount());
                }

                @Override
                public void error(String ex) {
                    view.showPageError(ex);
                }
            });
            return;
        }
        model.catRecommendList(view.getType(), page, compositeDisposable, new NetRequestListener<Result<List<WorkEntity>>>() {
            @Override
            public void success(Result<List<WorkEntity>> data) {
                // Later pages still go through extractFollowed, but its result is not checked here
                // and loadFollowedPage is not called.
                extractFollowed(data.getData());
                view.showPage(data.getData(), page, data.getIsEnd() == 1);
            }

            @Override
            public void error(String ex) {
                view.showPageError(ex);
            }
        });
    }

    @Override
    public void start() {
        super.start();
        compositeDisposable = new CompositeDisposable();
    }
}
