/*
 * Serves the comic reading screen with three requests: a chapter's content, posting a chapter
 * comment and an ad. Each builds an observer from the caller's CompositeDisposable and listener
 * with ModelHelper.createObserver and hands it to Http, which reports the Result back through the
 * listener.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.ComicReadContract;
import com.garvotec.eggplant.model.entity.AdEntity;
import com.garvotec.eggplant.model.entity.ComicContentEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

public class ComicReadModel implements ComicReadContract.Model {

    @Override
    public void catComicContent(int mComicId, int mCChapterId, CompositeDisposable mCompositeDisposable
            , NetRequestListener<Result<ComicContentEntity>> listener) {

        c0_2<Result<ComicContentEntity>> observer = ModelHelper.createObserver
                (mCompositeDisposable, listener, true);

        // The comic and chapter ids are passed as given, so both must identify the same comic.
        Http.getInstance().getChapterDetail(mComicId, mCChapterId, observer);
    }

    @Override
    public void catComment(int comicId, int chapterId, String content, CompositeDisposable disposable, NetRequestListener<Result> listener) {
        // Posting uses the two-argument createObserver, while both fetches pass true.
        c0_2<Result> observer = ModelHelper.createObserver(disposable, listener);
        Http.getInstance()
                .postComment(comicId, chapterId, content, observer);
    }

    @Override
    public void catAd(CompositeDisposable mCompositeDisposable, NetRequestListener<Result<AdEntity>> listener) {
        c0_2<Result<AdEntity>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // Always requests with the fixed argument 2, whereas ComicThemeModel.catAd lets the caller
        // choose the position.
        Http.getInstance().getAd(2, observer);
    }
}
