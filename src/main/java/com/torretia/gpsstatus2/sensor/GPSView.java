/*
 * Shows a GPS status row with a title, an assisted-GPS download icon with its caption, and a check
 * or error icon with matching text. The layout is inflated into the view in the constructor and
 * filled in once inflation finishes. GPS counts as available only after three checks pass. The
 * result is computed once, so a change to any of the three conditions shows only after the view is
 * created again.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import platform.compat.PoiFormatter;

import listeners.ClickHandler;

import com.torretia.gpsstatus2.R;

import app.databinding.ItemSensorViewBinding;

import app.ui.CompatUtils;

import app.measurement.startup.CollectionsBase;

import ui.TintedBitmapDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class GPSView extends LinearLayout {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public GPSView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching the item layout to this view gives it the child views that
        // ItemSensorViewBinding.bind(this) looks up in onFinishInflate.
        inflate(getContext(), R.layout.item_sensor_view, this);
    }

    @Override
    public final void onFinishInflate() {
        // Starts false and becomes true only when all three checks pass.
        boolean gpsAvailable = false;
        super.onFinishInflate();
        ItemSensorViewBinding binding = ItemSensorViewBinding.bind(this);
        binding.icon.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(R.drawable.ic_cloud_download_white_24dp);
        binding.iconText.setVisibility(View.VISIBLE);
        binding.iconText.setText(R.string.diagnose_sensors_agps);
        binding.icon.setOnClickListener(new ClickHandler(8, binding.icon));
        String title = getResources().getString(R.string.diagnose_sensors_gps);
        binding.titleText.setText(title);
        // Loads the monospaced font from the app's assets; createFromAsset throws a
        // RuntimeException if the file is missing.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "RobotoMono-Regular.ttf");
        binding.valueText.setTypeface(typeface);
        // GPS counts as available only if fine location is granted, the GPS hardware feature
        // exists and location is switched on. The location-enabled query runs only when both earlier checks pass.
        if (CompatUtils.checkPermissionCompat(getContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
            getContext().getPackageManager().hasSystemFeature("android.hardware.location.gps")) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            if (PoiFormatter.isLocationEnabled(context)) {
                gpsAvailable = true;
            }
        }
        TintedBitmapDrawable drawable;
        // An available GPS shows a green check, and any other outcome shows a red error outline.
        if (gpsAvailable) {
            int tintColorRes;
            int noTint = TintedBitmapDrawable.NO_TINT;
            tintColorRes = R.color.green_500;
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            drawable = CollectionsBase.createTintedDrawable(resources, R.drawable.ic_check_white_24dp, tintColorRes);
        } else {
            int noTint = TintedBitmapDrawable.NO_TINT;
            int tintColorRes = R.color.red_500;
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            drawable = CollectionsBase.createTintedDrawable(resources, R.drawable.ic_error_outline_white_24dp, tintColorRes);
        }
        binding.statusIcon.setImageDrawable(drawable);
        // The same flag picks the text, so the icon and the subtitle always agree.
        String subtitle = this.getResources().getString(gpsAvailable ?
                R.string.diagnose_sensors_gps_available : R.string.diagnose_sensors_gps_unavailable);
        binding.valueText.setText(subtitle);
    }
}
