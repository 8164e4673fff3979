/*
 * Configures the shared sensor view for the orientation sensor: three angles in degrees, its
 * title, the rotate instruction text and a number pattern taken from a shared constant. The
 * constructor sets each field once, and the getters return them as stored.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.messages.Messages;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationSensorView extends SensorView {
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public OrientationSensorView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        // Android has deprecated this sensor type.
        this.sensorType = Sensor.TYPE_ORIENTATION;
        this.titleResId = R.string.orientation;
        String instructions = getResources().getString(R.string.dialog_diagnose_rotate);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        // The platform reports azimuth, pitch and roll for this type, one value each.
        this.valueCount = 3;
        this.unitSuffix = "[°]";
        // The pattern comes from Messages rather than from a literal, so editing that constant
        // changes this view's output along with any other code that uses it.
        this.valueFormat = Messages.FLOAT_FORMAT;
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
