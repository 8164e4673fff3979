/*
 * Describes the accelerometer to the shared sensor view: its sensor type, its title, the
 * instruction text for its diagnose dialog, and how its three readings are counted, suffixed and
 * formatted. All values are fixed in the constructor, and the getters just return them.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class AccelerometerSensorView extends SensorView {
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public AccelerometerSensorView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        this.sensorType = Sensor.TYPE_ACCELEROMETER;
        this.titleResId = R.string.accelerometer;
        String instructions = getResources().getString(R.string.dialog_diagnose_move);
        // Fails with NullPointerException during construction if the lookup yields null.
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        this.valueCount = 3;
        this.unitSuffix = "[m/s²]";
        // The space flag keeps a column for the sign: 9.81 prints as " 9.8" and -9.81 as "-9.8",
        // so positive and negative readings line up.
        this.valueFormat = "% 1.1f";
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
