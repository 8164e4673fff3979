/*
 * Uploads user profile media. One method sends an avatar file, one sends a file with an image
 * type, and one saves a URL as the current user's personal background. Each builds an observer
 * with ModelHelper.createObserver and gives it to Http, which reports the Result through the
 * caller's listener.
 */
package com.garvotec.eggplant.model;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.EditUserInfoContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.garvotec.eggplant.util.SPUtil;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class EditUserInfoModel implements EditUserInfoContract.Model {

    @Override
    public void catUploadAvatar(File file, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<String>> listener) {
        c0_2<Result<String>> observer = ModelHelper.createObserver(mCompositeDisposable, listener);
        // The file goes straight to Http without any check here.
        Http.getInstance().postModifyAvatar(file, observer);
    }

    @Override
    public void catUploadPath(File path, int imgType, CompositeDisposable mCompositeDisposable, NetRequestListener<Result<String>> listener) {
        // The only method here that passes true. imgType is forwarded with the file to
        // postCircleFile.
        c0_2<Result<String>> observer = ModelHelper.createObserver(mCompositeDisposable, listener, true);
        Http.getInstance().postCircleFile(path, imgType,observer);
    }

    @Override
    public void catUploadUrl(String url, CompositeDisposable mCompositeDisposable, NetRequestListener<Result> listener) {
        c0_2<Result> observer = ModelHelper.createObserver(mCompositeDisposable, listener);
        // The user id comes from SPUtil at call time, and the URL is sent unchanged.
        Http.getInstance().postPersonalBackground(SPUtil.getUserId(), url, observer);
    }
}
