/*
 * Uploads images or files for a post and then publishes the post. The upload methods forward their
 * input with the ModelHelper overload that takes true. catPushPost serializes the image, video and
 * topic arrays to JSON strings with Gson before one Http call. Any array that is null or empty
 * becomes a null field in that call.
 */
package com.garvotec.eggplant.model;

import android.graphics.Bitmap;

import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.contract.PushPostContract;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListener;
import com.google.gson.Gson;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

public class PushPostModel implements PushPostContract.Model {
    @Override
    public void catUploadBitmap(Bitmap bitmap, CompositeDisposable compositeDisposable, NetRequestListener<Result<String>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().postCircleBitmap(bitmap, observer);
    }

    @Override
    public void catUploadFile(File file, int tag, CompositeDisposable compositeDisposable, NetRequestListener<Result<String>> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener, true);
        Http.getInstance().postCircleFile(file, tag, observer);
    }


    @Override
    public void catPushPost(String title, String content, String[] images, String[] videos, String[] topic, CompositeDisposable compositeDisposable, NetRequestListener<Result> listener) {
        c0_2 observer = ModelHelper.createObserver(compositeDisposable, listener);

        // Both start as null so that a post with no images and no videos sends null for each.
        String picUrl = null;
        String picName = null;
        // When images exist, picUrl carries the images JSON and picName carries the videos JSON,
        // e.g. images {"a"} and videos {"v"} give ["a"] and ["v"].
        if (images != null && images.length > 0) {
            Gson gson = new Gson();
            picUrl = gson.toJson(images);
            picName = gson.toJson(videos);
        } else if (videos != null && videos.length > 0) {
            picName = new Gson().toJson(videos);
        }

        String topic_array = null;
        // A single-element topic array {"x"} becomes the string ["x"]. A null or empty array
        // leaves topic_array null.
        if (topic != null && topic.length > 0) {
            Gson gson = new Gson();
            topic_array = gson.toJson(topic);
        }
        Http.getInstance().postCirclePushPost(title, content, picUrl, picName, topic_array, observer);
    }
}
