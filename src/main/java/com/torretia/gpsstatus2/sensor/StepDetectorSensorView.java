/*
 * Shows the step detector sensor as a short on-screen indicator instead of a formatted number. The
 * platform fires this sensor once per detected step rather than giving a continuous reading. The
 * constructor sets the type, the title and the step dialog text, and leaves the suffix and format
 * empty. onSensorChanged builds the text itself instead of calling the SensorView version. It then
 * passes the raw values to updateValues.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class StepDetectorSensorView extends SensorView {
    public static final int initialCount = 0;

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
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int numberOfValues;
    public final String suffix;
    public final String format;

    public StepDetectorSensorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.style.Default);
        Intrinsics.checkNotNullParameter(context, "context");
        // The step detector reuses the step counter's dialog text.
        this.sensorType = Sensor.TYPE_STEP_DETECTOR;
        this.titleResId = R.string.step_detector;
        String instructions = getResources().getString(R.string.dialog_diagnose_step);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        this.numberOfValues = 1;
        // Suffix and format stay empty because the displayed text is built directly in
        // onSensorChanged rather than from a formatted reading.
        this.suffix = "";
        this.format = "";
    }

    @Override // app.sensor.SensorView, android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "event");
        // The shared text builder is cleared first, so each event starts from empty text. With a
        // zero value the view ends up showing nothing.
        if (getTextBuilder().length() > 0) {
            getTextBuilder().delete(0, getTextBuilder().length());
        }
        if (sensorEvent.values[0] > 0.0f) {
            getTextBuilder().append(strings.AppStrings.stepIndicator);
            // A positive value appends the indicator and posts a task, given this view, to run 256
            // ms later. Each positive event posts another such task.
            postDelayed(new tasks.DelayedTask(13, this), 256L);
        }
        // The text is set from the builder on every event, so a non-positive value clears any
        // indicator still showing.
        getBinding().valueText.setText(getTextBuilder());
        float[] values = sensorEvent.values;
        Intrinsics.checkNotNullExpressionValue(values, "values");
        // The raw values are still handed to updateValues, since the superclass onSensorChanged is
        // not called here.
        updateValues(values);
    }
}
