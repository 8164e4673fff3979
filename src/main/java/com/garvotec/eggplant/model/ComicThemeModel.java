/*
 * Backs the comic detail screen with four fetches: work info, chapter list, an ad for a given
 * position and bought info for an id. Each passes the caller's CompositeDisposable and listener to
 * ModelHelper.createObserver with true as the third argument, then hands the observer to the
 * matching Http method, whose Result reaches the listener.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.ComicThemeContract;
import com.garvotec.eggplant.model.entity.AdEntity;
import com.garvotec.eggplant.model.entity.BoughtEntity;
import com.garvotec.eggplant.model.entity.ComicChapterEntity;
import com.garvotec.eggplant.model.entity.ComicThemeEntity;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.extract.FollowExtractModel;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ComicThemeModel extends FollowExtractModel implements ComicThemeContract.Model {

    @Override
    public void catComicTheme(int mComicId, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<ComicThemeEntity>> listener) {
        c0_2<Result<ComicThemeEntity>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // catComicTheme calls Http.getWorkInfo, so a change to the endpoint is made there, not in
        // this class.
        Http.getInstance()
                .getWorkInfo(mComicId, observer);
    }


    @Override
    public void catComicChapterList(int mComicId, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<List<ComicChapterEntity>>> listener) {
        c0_2<Result<List<ComicChapterEntity>>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // The same comic id as catComicTheme selects whose chapters are listed.
        Http.getInstance()
                .getChapterList(mComicId, observer);
    }

    @Override
    public void catAd(int position, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<AdEntity>> listener) {
        c0_2<Result<AdEntity>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // position is passed through unchanged, unlike ComicReadModel, which always sends 2.
        Http.getInstance()
                .getAd(position, observer);

    }

    @Override
    public void catBoughtId(int id, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<BoughtEntity>> listener) {
        c0_2<Result<BoughtEntity>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        // The id is forwarded as is, and the listener receives a BoughtEntity result.
        Http.getInstance()
                .getBoughtInfo(id, observer);
    }
}
