/*
 * Sets up a SensorView for the rotation vector sensor. The constructor fixes the type, the title,
 * the dialog text, a count of three values, no suffix and a three-decimal signed format. Display
 * itself is inherited from SensorView through the getters.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class RotationVectorSensorView extends SensorView {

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
     * These fields are final and assigned once in the constructor, and each getter above simply
     * returns one of them.
     */
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int numberOfValues;
    public final String suffix;
    public final String format;

    public RotationVectorSensorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.style.Default);
        Intrinsics.checkNotNullParameter(context, "context");
        this.sensorType = Sensor.TYPE_ROTATION_VECTOR;
        this.titleResId = R.string.rotation_vector;
        // The rotate dialog text is also used by the uncalibrated gyroscope view.
        String instructions = getResources().getString(R.string.dialog_diagnose_rotate);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        // The count is 3, matching the x, y and z components that the platform reports first for a
        // rotation vector.
        this.numberOfValues = 3;
        // Rotation vector components have no unit, so the suffix is left empty.
        this.suffix = "";
        // "% 1.3f" pads positive numbers with a leading space so signed values line up: 0.5
        // becomes " 0.500" and -0.5 becomes "-0.500".
        this.format = "% 1.3f";
    }
}
