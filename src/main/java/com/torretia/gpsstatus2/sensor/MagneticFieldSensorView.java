/*
 * Magnetic field row built on SensorView. The constructor fixes the sensor type, title, value
 * count, μT suffix, number format and instruction text, and the overridden getters return these
 * fixed values. After inflation, the row shows an icon and a calibrate label. The icon's click
 * goes to PoiDialogButtonListener with code 2.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.navigation.strings.NavigationStrings;
import com.torretia.gpsstatus2.R;

import app.gps.dialog.PoiDialogButtonListener;
import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Magnetic field row showing three axis values in μT.
 */
public final class MagneticFieldSensorView extends SensorView {
    public static int calibrationMode;
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public MagneticFieldSensorView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        this.sensorType = Sensor.TYPE_MAGNETIC_FIELD;
        this.titleResId = R.string.magnetic_field;
        // The instruction text is resolved once at construction, so it reflects the locale in
        // effect when the view was created.
        String instructions = getResources().getString(R.string.dialog_diagnose_move);
        // Kotlin's intrinsic check throws if getString yields null, so dialogInstructions is never
        // null.
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        // Three values match the X, Y and Z readings that Android reports for TYPE_MAGNETIC_FIELD,
        // in microtesla.
        this.valueCount = 3;
        this.unitSuffix = "[\u03bcT]";
        this.valueFormat = NavigationStrings.floatFormat;
    }

    /**
     * The row's icon opens the compass calibration dialog.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        ImageView icon = getBinding().icon;
        icon.setVisibility(View.VISIBLE);
        icon.setImageResource(R.drawable.ic_explore_tinted);
        // The label is made visible next to the icon, but only the icon receives the click
        // listener.
        getBinding().iconText.setVisibility(View.VISIBLE);
        getBinding().iconText.setText(R.string.diagnose_sensors_calibrate);
        icon.setOnClickListener(new PoiDialogButtonListener(icon, 2, getContext()));
    }

    @Override
    public String getDialogInstructions() {
        return this.dialogInstructions;
    }

    @Override
    public String getFormat() {
        return this.valueFormat;
    }

    @Override
    public int getNumberOfValues() {
        return this.valueCount;
    }

    @Override
    public String getSuffix() {
        return this.unitSuffix;
    }

    @Override
    public int getTitleResId() {
        return this.titleResId;
    }

    @Override
    public int getType() {
        return this.sensorType;
    }
}
