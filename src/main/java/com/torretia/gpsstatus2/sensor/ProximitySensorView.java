/*
 * Adapts the shared sensor view to the proximity sensor and replaces the reading text with a near
 * or far label. Setup fixes one value and uses the same shared string for both the suffix and the
 * format. On each sensor event, the reusable text builder is cleared, filled with the label and
 * shown, and then the raw values are handed to updateValues.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

import app.constants.MessageStrings;

import constants.ProximityLabels;

public final class ProximitySensorView extends SensorView {
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public ProximitySensorView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        this.sensorType = Sensor.TYPE_PROXIMITY;
        this.titleResId = R.string.proximity;
        String instructions = getResources().getString(R.string.dialog_diagnose_proximity);
        Intrinsics.checkNotNullExpressionValue(instructions, "getString(...)");
        this.dialogInstructions = instructions;
        this.valueCount = 1;
        this.unitSuffix = MessageStrings.empty;
        // Format and suffix refer to the same string object.
        this.valueFormat = this.unitSuffix;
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

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The builder is reused across events, so it is emptied first; without this, each label
        // would be appended after the previous one.
        if (this.getTextBuilder().length() > 0) {
            this.getTextBuilder().delete(0, this.getTextBuilder().length());
        }

        // values[0] is the distance reading. With a maximum range of 5.0, a reading of 5.0 shows
        // the far label, and a reading of 0.0 or 3.0 shows the near label.
        float valueRemainingDistance = event.values[0];
        Sensor sensor = this.getSensor();
        // Throws NullPointerException if no sensor is attached to the view.
        Intrinsics.checkNotNull(sensor);

        // A reading at the sensor's maximum range means nothing is near it.
        if (valueRemainingDistance == sensor.getMaximumRange()) {
            this.getTextBuilder().append(ProximityLabels.FAR_LABEL);
        } else {
            this.getTextBuilder().append(ProximityLabels.NEAR_LABEL);
        }

        this.getBinding().valueText.setText(this.getTextBuilder());
        float[] values = event.values;
        Intrinsics.checkNotNullExpressionValue(values, "values");
        this.updateValues(values);
    }
}
