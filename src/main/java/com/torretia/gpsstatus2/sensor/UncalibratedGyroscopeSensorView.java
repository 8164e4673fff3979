/*
 * Sets up a SensorView for the uncalibrated gyroscope. The constructor fixes the type, the title,
 * the rotate dialog text, a count of three values, a rad/s suffix and a one-decimal signed format.
 * The inherited SensorView logic reads these through the getters.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class UncalibratedGyroscopeSensorView extends SensorView {

    @Override // app.sensor.SensorView
    public int getType() {
        return sensorType;
    }

    @Override // app.sensor.SensorView
    public int getTitleResId() {
        return titleResId;
    }

    @Override // app.sensor.SensorView
    public String getDialogInstructions() {
        return dialogInstructions;
    }

    @Override // app.sensor.SensorView
    public int getNumberOfValues() {
        return numberOfValues;
    }

    @Override // app.sensor.SensorView
    public String getSuffix() {
        return suffix;
    }

    @Override // app.sensor.SensorView
    public String getFormat() {
        return format;
    }
    /**
     * These fields are final and assigned once in the constructor, and each getter above returns
     * one of them unchanged.
     */
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int numberOfValues;
    public final String suffix;
    public final String format;

    public UncalibratedGyroscopeSensorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.style.Default);
        Intrinsics.checkNotNullParameter(context, "context");
        this.sensorType = Sensor.TYPE_GYROSCOPE_UNCALIBRATED;
        this.titleResId = R.string.gyroscope_uncalibrated;
        String instructions = getResources().getString(R.string.dialog_diagnose_rotate);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        // The count is 3, matching the three angular rates at the start of the event array. The
        // platform follows them with drift estimates.
        this.numberOfValues = 3;
        // rad/s is the unit the platform uses for gyroscope rates.
        this.suffix = "[rad/s]";
        // "% 3.1f" gives a sign or a leading space and one decimal: 1.25 prints as " 1.3" and
        // -0.04 as "-0.0".
        this.format = "% 3.1f";
    }
}
