/*
 * Describes the barometer to the shared sensor view: one air pressure reading in hectopascals, its
 * title, the pressure instruction text and a format pattern read from a shared constant. All
 * fields are assigned in the constructor and returned unchanged by the getters.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

import strings.FormatAndListStrings;

public final class PressureSensorView extends SensorView {
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public PressureSensorView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        this.sensorType = Sensor.TYPE_PRESSURE;
        this.titleResId = R.string.pressure;
        String instructions = getResources().getString(R.string.dialog_diagnose_pressure);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        // The platform's pressure sensor delivers a single value in hPa, which matches the suffix
        // below.
        this.valueCount = 1;
        this.unitSuffix = "[hPa]";
        // The pattern lives in FormatAndListStrings, so any change there also changes how this
        // view formats pressure.
        this.valueFormat = FormatAndListStrings.pressureFormat;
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
