/*
 * Sets up a SensorView for the relative humidity sensor. The constructor fixes the sensor type,
 * the title, the dialog text, one value, a percent suffix and a one-decimal format. The overridden
 * getters hand these values back to SensorView, so the subclass adds no event handling of its own.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class RelativeHumiditySensorView extends SensorView {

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
     * All six fields are final and set only in the constructor, so each getter returns the same
     * value for the view's whole lifetime.
     */
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int numberOfValues;
    public final String suffix;
    public final String format;

    public RelativeHumiditySensorView(Context context, AttributeSet attributeSet) {
        // The superclass constructor runs first, with the default style, before the context null
        // check and before any field below is assigned.
        super(context, attributeSet, R.style.Default);
        Intrinsics.checkNotNullParameter(context, "context");
        this.sensorType = Sensor.TYPE_RELATIVE_HUMIDITY;
        this.titleResId = R.string.relative_humidity;
        // The dialog text is read from resources once, at construction, and kept as a plain
        // string.
        String instructions = getResources().getString(R.string.dialog_diagnose_humidity);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        this.numberOfValues = 1;
        this.suffix = "[%]";
        // %3.1f prints one decimal with a minimum width of three, so a reading of 45.67 shows as
        // 45.7.
        this.format = "%3.1f";
    }
}
