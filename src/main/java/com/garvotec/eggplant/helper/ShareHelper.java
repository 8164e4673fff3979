/*
 * Shows a wait indicator and requests a share URL from the server. On success it hides the
 * indicator, hands the returned data to ShareManager and opens an app ShareDialog for the caller's
 * shareUrl. On error it runs the base handling and then hides the indicator.
 */
package com.garvotec.eggplant.helper;

import android.app.Dialog;

import com.garvotec.eggplant.base.BaseActivity;
import com.garvotec.eggplant.common.ModelHelper;
import com.garvotec.eggplant.model.entity.Result;
import com.garvotec.eggplant.model.net.Http;
import com.garvotec.eggplant.model.net.NetRequestListenerImp;

import io.reactivex.c0_2;
import io.reactivex.disposables.CompositeDisposable;

import me.shaohui.shareutil.ShareManager;
import me.shaohui.shareutil.share.ShareDialog;

public class ShareHelper {
    public static void share(final  BaseActivity activity, final String shareUrl) {
        WaitHelper.show(activity);
        // A new CompositeDisposable is made for each call and has no other owner. The true flag is
        // the three-argument form used by the other fetch models.
        c0_2<Result<String>> observer = ModelHelper.createObserver(new CompositeDisposable(), new NetRequestListenerImp<Result<String>>() {
            @Override
            public void success(Result<String> stringResult) {
                WaitHelper.dismiss();
                ShareManager.b.e(stringResult.getData());
                // The dialog gets shareUrl from the caller, not the fetched data.
                Dialog dialog = new ShareDialog(activity, ShareDialog.Share.APP, shareUrl);
                dialog.show();
            }

            @Override
            public void error(String error) {
                // Base error handling runs first, then the indicator is hidden, so both outcomes
                // dismiss it.
                super.error(error);
                WaitHelper.dismiss();
            }
        }, true);
        Http.getInstance().getShareUrl(observer);
    }
}
