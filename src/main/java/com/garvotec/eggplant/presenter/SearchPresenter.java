/*
 * Runs the search screen: it fetches hot-search terms on start, searches all content by keyword,
 * and forwards circle-list paging to an embedded HomeCircleListPresenter. That inner presenter
 * shares this screen's view and gets its own HomeCircleListModel in start(). end() shuts it down
 * after this presenter's own end. Both the hot-search request and the keyword search hand their
 * replies straight to the view, and their failures use only NetRequestListenerImp's own error
 * handling.
 */
package com.garvotec.eggplant.presenter;

import com.garvotec.eggplant.contract.SearchContract;
import com.garvotec.eggplant.model.HomeCircleListModel;
import com.garvotec.eggplant.model.SearchModel;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.entity.ResultListBean;
import com.garvotec.eggplant.model.entity.SearchAllEntity;
import com.garvotec.eggplant.model.entity.WorkEntity;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;
import com.garvotec.eggplant.presenter.extract.ArticleGoodExtractPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SearchPresenter extends ArticleGoodExtractPresenter<SearchContract.SearchView, SearchModel> implements SearchContract.SearchPresenterContract {

    /**
     * Created along with the presenter but given a view and model only in start(), so
     * loadCircleList relies on start() having run.
     */
    HomeCircleListPresenter circleListPresenter = new HomeCircleListPresenter();
    @Override
    public void clearHistory() {

    }

    @Override
    public void onItemChanged(int page, int pageSize) {

    }

    @Override
    public void loadHotSearch() {
        model.catHotSearch(compositeDisposable, new NetRequestListenerImp<Result<ResultListBean<List<WorkEntity>>>>() {
            @Override
            public void success(Result<ResultListBean<List<WorkEntity>>> data) {
                view.showHotSearch(data.getData().getList());
            }
        });
    }

    @Override
    public void search(String keyword) {
        model.catSearchAll(keyword, compositeDisposable, new NetRequestListenerImp<Result<SearchAllEntity>>() {
            @Override
            public void success(Result<SearchAllEntity> data) {
                view.showSearchResult(data.getData());
            }
        });
    }

    @Override
    public void onPageChanged(int page, int pageSize) {

    }

    @Override
    public void loadCircleList(final int page, int pageSize) {
        // This is delegation only: page and pageSize are passed through unchanged, and this
        // presenter makes no request of its own.
        circleListPresenter.loadCircleList(page, pageSize);
    }

    @Override
    public void clearResults() {

    }

    @Override
    public void loadPage(int page) {

    }

    @Override
    public void end() {
        super.end();
        circleListPresenter.end();
    }

    @Override
    public void start() {
        super.start();
        compositeDisposable = new CompositeDisposable();
        // The container must exist before loadHotSearch, since that request is handed
        // compositeDisposable.
        loadHotSearch();
        circleListPresenter.init(view, new HomeCircleListModel());
        circleListPresenter.start();
    }
}
