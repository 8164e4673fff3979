/*
 * Runs when the calibration dialog shows: registers a magnetic-field listener for the meter, then
 * animates the meter's icon in a figure of eight. The sensor manager, listener and animator set
 * are stored on the meter so they outlive this call.
 */
package app.gps.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.poilist.AnimatorCallback;

/**
 * On show of the compass calibration dialog: feeds the magnetic sensor's accuracy to the meter
 * and moves the device icon in a figure of eight, over and over until the dialog goes.
 */
public final class CalibrationShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final AccuracyMeter meter;

    public CalibrationShowListener(int type, AccuracyMeter meter) {
        this.type = type;
        this.meter = meter;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AccuracyMeter meter = this.meter;
        meter.sensorManager = (SensorManager) meter.context.getSystemService("sensor");
        meter.sensorListener = new AccuracyListener(meter);
        Sensor sensor = meter.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        meter.sensorManager.registerListener(meter.sensorListener, sensor, SensorManager.SENSOR_DELAY_UI);
        // The offset is 40 dp in pixels; at density 2 it is 80, so the icon swings 80 px left and
        // right and 40 px up and down.
        float offset = meter.accuracyIcon.getResources().getDisplayMetrics().density * 40;
        AnimatorSet animatorSet = new AnimatorSet();
        // Y runs two up-down cycles per single X cycle over the same duration, which traces the
        // eight.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(meter.accuracyIcon, "translationX", 0, offset, 0, -offset, 0),
                ObjectAnimator.ofFloat(meter.accuracyIcon, "translationY", 0, -offset / 2, 0, offset / 2, 0, -offset / 2, 0, offset / 2, 0));
        animatorSet.setDuration(3000);
        animatorSet.addListener(new AnimatorCallback(1, meter));
        meter.animatorSet = animatorSet;
        animatorSet.start();
    }
}
