/*
 * Provides the AGPS widget's layout id and binds one click action to its image through
 * BaseGPSWidget.
 */
package com.torretia.gpsstatus2.widget;

import android.content.Context;
import android.widget.RemoteViews;

import com.torretia.gpsstatus2.R;

import kotlin.jvm.internal.Intrinsics;

public final class AGPSWidget extends BaseGPSWidget {
    public final int agpsLayoutId = R.layout.widget_agps;

    @Override // BaseGPSWidget
    public final int getLayoutId() {
        return this.agpsLayoutId;
    }

    @Override // BaseGPSWidget
    public final void setupViews(Context context, RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the AGPS image gets a click binding. The action string and this class are passed to
        // BaseGPSWidget.setClickAction.
        BaseGPSWidget.setClickAction(context, remoteViews, "com.torretia.gpsstatus.AGPS_DOWNLOAD", R.id.iv_widget_agps, AGPSWidget.class);
    }
}
