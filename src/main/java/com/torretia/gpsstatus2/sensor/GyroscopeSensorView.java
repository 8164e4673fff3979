/*
 * Gives the shared sensor view the gyroscope's fixed settings: three rotation-rate readings in
 * rad/s, its title, the rotate instruction text and the number pattern. Nothing changes after
 * construction, and each getter returns a field set in the constructor.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class GyroscopeSensorView extends SensorView {
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public GyroscopeSensorView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        this.sensorType = Sensor.TYPE_GYROSCOPE;
        this.titleResId = R.string.gyroscope;
        String instructions = getResources().getString(R.string.dialog_diagnose_rotate);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        // One value per axis, as the platform reports angular speed around x, y and z.
        this.valueCount = 3;
        this.unitSuffix = "[rad/s]";
        // Width 3 with one decimal and a sign column: 0.123 prints as " 0.1" and -1.26 as "-1.3".
        // Larger rates widen the field as needed.
        this.valueFormat = "% 3.1f";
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
