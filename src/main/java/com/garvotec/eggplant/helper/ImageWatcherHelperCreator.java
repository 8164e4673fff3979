/*
 * Builds and configures the image-viewer helper for an activity. It chains setup calls on the
 * builder from a.a, giving it CirclePicLoader for loading, a top offset, a default image, a
 * listener that offers to save the shown image, an ImageWatcher.s_2 listener and the caller's
 * error listener. The configured helper is returned to the caller.
 */
package com.garvotec.eggplant.helper;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.garvotec.eggplant.R;
import com.garvotec.eggplant.popupwindow.SaveImagePopup;
import com.garvotec.eggplant.util.ScreenUtils;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.github.ielse.imagewatcher.a;
import com.stub.StubApp;
import com.xujiaji.playermid.play.ListPlayer;

public class ImageWatcherHelperCreator {
    public static a create(final Activity activity, ViewGroup mVgImageWatcherContainer, ImageWatcher.q_2 errorListener) {

        // Below API 19 the offset passed on is 0. From 19 on it is the status bar height, so on
        // API 21 the value comes from ScreenUtils.getStatusBarHeight.
        boolean noStatusBar = Build.VERSION.SDK_INT < 19;

        ListPlayer.h().a(activity);

        return a
                .a(activity, mVgImageWatcherContainer, new CirclePicLoader())
                .b(noStatusBar ? 0 : ScreenUtils.getStatusBarHeight(activity))
                .a(R.mipmap.default_square)
                .a(new ImageWatcher.r_2() {
                    @Override
                    public void a(final FrameLayout layout, final Uri uri, int position) {
                        // A new popup is created on each callback and bound to the activity passed
                        // to create, so nothing carries over between images.
                        SaveImagePopup mSaveImagePopup = new SaveImagePopup(activity);
                        mSaveImagePopup.setOnSaveListener(new SaveImagePopup.OnSaveListener() {
                            @Override
                            public void onSave() {
                                // Both calls get the image Uri as a string, and the toast follows
                                // as soon as they return, using the application context reached
                                // through the layout.
                                DownloadHelper.download(uri.toString(), null, null);
                                DownloadHelper.saveImage(uri.toString(), (String) null);
                                Toast.makeText(StubApp.getOrigApplicationContext(layout.getContext().getApplicationContext()), "保存成功,在文件DCIM/qhmh下查看", Toast.LENGTH_SHORT).show();
                            }
                        });
                        mSaveImagePopup.show();
                    }
                })
                .a(new ImageWatcher.s_2() {
                    // Both methods of this listener have empty bodies, so the viewer receives a
                    // listener that does nothing.
                    @Override
                    public void a(ImageWatcher imageWatcher, int position, Uri uri, int size) {

                    }

                    @Override
                    public void a(
                            ImageWatcher imageWatcher,
                            final FrameLayout layout,
                            int position, Uri uri,
                            float animatedValue,
                            int duration) {

                    }
                })
                .a(errorListener);
    }

}
