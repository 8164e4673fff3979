/*
 * Sets up the shared sensor view for the light sensor: a single illuminance reading in lux, its
 * title, the light instruction text and the number pattern. The constructor assigns every field,
 * and the getters simply return them.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class LightSensorView extends SensorView {
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public LightSensorView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        this.sensorType = Sensor.TYPE_LIGHT;
        this.titleResId = R.string.light;
        String instructions = getResources().getString(R.string.dialog_diagnose_light);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        // The platform's light sensor reports a single value.
        this.valueCount = 1;
        this.unitSuffix = "[lx]";
        // Left-justified, width 4, no decimals: 12.6 prints as "13  ", padded on the right to four
        // characters, while 12345.0 prints in full as "12345".
        this.valueFormat = "%-4.0f";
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
