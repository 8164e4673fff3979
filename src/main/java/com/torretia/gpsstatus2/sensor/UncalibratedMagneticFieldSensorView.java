/*
 * Sets up a SensorView for the uncalibrated magnetic field sensor. The constructor fixes the type,
 * the title, the move dialog text, a count of three values and a microtesla suffix. The format
 * string, the null-check parameter name and the expression label all come from shared constants
 * rather than literals.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;
import com.google.android.material.navigation.strings.NavigationStrings;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

import stringchecks.params.ParamStrings;

import stringexprs.calls.CallStrings;

public final class UncalibratedMagneticFieldSensorView extends SensorView {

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
     * These fields are final and assigned only in the constructor, so the getters return fixed
     * values after construction.
     */
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int numberOfValues;
    public final String suffix;
    public final String format;

    public UncalibratedMagneticFieldSensorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.style.Default);
        // The parameter name for the null check comes from a shared constant. A null context still
        // fails the check, after the superclass constructor has already run.
        Intrinsics.checkNotNullParameter(context, ParamStrings.checkedParameterName);
        this.sensorType = Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED;
        this.titleResId = R.string.magfield_uncalibrated;
        String instructions = getResources().getString(R.string.dialog_diagnose_move);
        // The label passed with the resource string check is likewise a shared constant. The check
        // only guards against getString returning null.
        Intrinsics.checkNotNullExpressionValue(instructions, CallStrings.resourceExpression);
        this.dialogInstructions = instructions;
        // The count is 3, matching the three field components at the start of the event array. The
        // platform follows them with bias estimates.
        this.numberOfValues = 3;
        this.suffix = "[\u03bcT]";
        this.format = NavigationStrings.floatFormat;
    }
}
