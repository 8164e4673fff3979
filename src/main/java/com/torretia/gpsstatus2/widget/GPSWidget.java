/*
 * Fills the large GPS widget. It binds click actions on three images, each with GPSWidget.class as
 * the target. It then writes a two-line text: a bold title, and the time since the last
 * assisted-data download in whole hours under a day or whole days after that.
 */
package com.torretia.gpsstatus2.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.RemoteViews;

import platform.compat.PoiFormatter;

import com.torretia.gpsstatus2.GPSStatus;
import com.torretia.gpsstatus2.R;
import com.google.android.gms.common.util.UtilStrings;

import app.measurement.startup.SettingsHelper;

import app.ui.CompatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GPSWidget extends BaseGPSWidget {
    public final int largeLayoutId = R.layout.widget_large;

    @Override // BaseGPSWidget
    public final int getLayoutId() {
        return this.largeLayoutId;
    }

    @Override // BaseGPSWidget
    public final void setupViews(Context context, RemoteViews remoteViews) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each image gets its own action string, but all three pass GPSWidget.class as the target
        // class.
        BaseGPSWidget.setClickAction(context, remoteViews, UtilStrings.viewAction, R.id.iv_widget_app, GPSWidget.class);
        BaseGPSWidget.setClickAction(context, remoteViews, "com.torretia.gpsstatus.SAVE_LOCATION", R.id.iv_widget_location, GPSWidget.class);
        BaseGPSWidget.setClickAction(context, remoteViews, "com.torretia.gpsstatus.AGPS_DOWNLOAD", R.id.iv_widget_agps, GPSWidget.class);
        int initState = GPSStatus.initState;
        if (CompatUtils.isSignatureValid()) {
            PoiFormatter.initialize(context);
        }
        // lastGpsxtraDownload is treated here as epoch seconds, because the current time is
        // converted from milliseconds to seconds before subtracting.
        long ageSeconds = (System.currentTimeMillis() / 1000) - SettingsHelper.lastGpsxtraDownload;
        // Integer division truncates, so 7199 seconds shows as 1 hour.
        long age = ageSeconds / 3600;
        String ageText;
        // From 24 hours on, whole days are shown instead: 50 hours becomes 2 days, while 23 hours
        // still shows as 23 hours.
        if (age > 23) {
            age /= 24;
            StringBuilder sb = new StringBuilder();
            sb.append(age);
            sb.append(" ");
            sb.append(strings.AppStrings.daysUnit);
            ageText = sb.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(age);
            sb2.append(" ");
            sb2.append(strings.AppStrings.hoursUnit);
            ageText = sb2.toString();
        }
        // The title and the age text are joined with a newline so they appear on two lines in the
        // widget.
        SpannableString spannableString = new SpannableString(util.Enums.concat(strings.AppStrings.dataAgeTitle, "\n", ageText));
        // The bold span covers only the title, not the newline or the age text.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, strings.AppStrings.dataAgeTitle.length(), 0);
        remoteViews.setTextViewText(R.id.tv_widget_data, spannableString);
    }
}
