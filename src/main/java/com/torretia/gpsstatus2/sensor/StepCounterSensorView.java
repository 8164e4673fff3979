/*
 * Shows the step counter sensor as a one-value SensorView. It also marks the view as activated
 * once a positive count arrives. The constructor fixes the type, the title, the dialog text, the
 * steps suffix and a shared format constant. onSensorChanged first adjusts the view state and then
 * passes every event on to SensorView for display.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import stringpool.formats.FormatStrings;

import kotlin.jvm.internal.Intrinsics;

public final class StepCounterSensorView extends SensorView {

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
     * These fields are final and set once in the constructor, so each getter returns the same
     * value for the view's lifetime.
     */
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int numberOfValues;
    public final String suffix;
    public final String format;

    public StepCounterSensorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.style.Default);
        Intrinsics.checkNotNullParameter(context, "context");
        this.sensorType = Sensor.TYPE_STEP_COUNTER;
        this.titleResId = R.string.step_counter;
        String instructions = getResources().getString(R.string.dialog_diagnose_step);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        this.numberOfValues = 1;
        this.suffix = "[steps]";
        // Unlike the other sensor views, the format comes from a shared constant rather than a
        // literal.
        this.format = FormatStrings.stepCounterFormat;
    }

    @Override // app.sensor.SensorView, android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "event");
        // The platform step counter reports steps since boot in values[0]. Any count above zero
        // makes the view activated, unselected and non-clickable, while a zero count leaves the
        // state as it was. Nothing here reverses this, so the state persists through later events.
        if (sensorEvent.values[0] > 0.0f) {
            setClickable(false);
            setSelected(false);
            setActivated(true);
        }
        // The event is forwarded on every call, including zero counts, after the state change
        // above.
        super.onSensorChanged(sensorEvent);
    }
}
