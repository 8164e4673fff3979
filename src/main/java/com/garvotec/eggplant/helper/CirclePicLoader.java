/*
 * Loads an image Uri with Glide for ImageWatcher and passes the outcome on to the given callback.
 * The ready drawable goes to callback.c, and the target's methods a and b forward their drawables
 * to callback.a and callback.b.
 */
package com.garvotec.eggplant.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

public class CirclePicLoader implements ImageWatcher.o_2 {
    @Override
    public void a(Context context, Uri uri, final ImageWatcher.n_2 callback) {
        // The request is tied to the given context through Glide.with, and the result lands in an
        // anonymous target rather than a view.
        Glide.with(context)
                .load(uri)
                .into(new SimpleTarget<Drawable>() {
                    public void a(@Nullable Drawable placeholder) {
                        callback.a(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Glide calls this once the drawable is ready, and it is forwarded
                        // unchanged.
                        callback.c(resource);

                    }

                    public void b(@Nullable Drawable errorDrawable) {
                        callback.b(errorDrawable);
                    }
                });
    }
}
