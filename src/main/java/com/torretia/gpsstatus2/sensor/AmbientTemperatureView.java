/*
 * Supplies the ambient temperature sensor's settings to the shared sensor view: one reading in
 * degrees Celsius, its title and dialog text, and the number format. Every value is set once in
 * the constructor, and the overridden getters only return the stored fields.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;
import com.google.android.gms.common.util.UtilStrings;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class AmbientTemperatureView extends SensorView {
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public AmbientTemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        this.sensorType = Sensor.TYPE_AMBIENT_TEMPERATURE;
        this.titleResId = R.string.ambient_temperature;
        String instructions = getResources().getString(R.string.dialog_diagnose_temperature);
        // Throws NullPointerException if the looked-up text is null; the second argument is only
        // the label used in that error.
        Intrinsics.checkNotNullExpressionValue(instructions, UtilStrings.getStringCall);
        this.dialogInstructions = instructions;
        this.valueCount = 1;
        this.unitSuffix = "[°C]";
        // Width 4 with two decimals: 21.456 prints as "21.46". The width is a minimum, so longer
        // values are not cut.
        this.valueFormat = "%4.2f";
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
