/*
 * Configures the shared sensor view for the gravity sensor, which reports three axis values in
 * m/s² and uses the rotate instruction string for its diagnose dialog. The constructor fixes every
 * setting, and the getters return them unchanged.
 */
package com.torretia.gpsstatus2.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.util.AttributeSet;

import com.torretia.gpsstatus2.R;
import com.google.firebase.crashlytics.ktx.strings.CrashlyticsKtxStrings;

import app.sensor.SensorView;

import kotlin.jvm.internal.Intrinsics;

public final class GravitySensorView extends SensorView {
    public final int sensorType;
    public final int titleResId;
    public final String dialogInstructions;
    public final int valueCount;
    public final String unitSuffix;
    public final String valueFormat;

    public GravitySensorView(Context context, AttributeSet attrs) {
        super(context, attrs, R.style.Default);
        this.sensorType = Sensor.TYPE_GRAVITY;
        this.titleResId = R.string.gravity;
        String instructions = getResources().getString(R.string.dialog_diagnose_rotate);
        // A null string here throws NullPointerException; the constant is only the message label
        // for that check.
        Intrinsics.checkNotNullExpressionValue(instructions, CrashlyticsKtxStrings.getStringCall);
        this.dialogInstructions = instructions;
        this.valueCount = 3;
        this.unitSuffix = "[m/s²]";
        // This is the same pattern as the acceleration views: 1.2 prints as " 1.2" and -1.24 as
        // "-1.2", keeping a column for the sign.
        this.valueFormat = "% 1.1f";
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
