package app.poilist;

import android.content.DialogInterface;

import app.gps.dialog.AccuracyMeter;

/**
 * On dismiss of the compass calibration dialog: stops the meter's animation loop and its sensor
 * listener.
 */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final int type;
    public final AccuracyMeter meter;

    public DialogDismissHandler(int type, AccuracyMeter meter) {
        this.type = type;
        this.meter = meter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AccuracyMeter meter = this.meter;
        meter.stopped = true;
        meter.sensorManager.unregisterListener(meter.sensorListener);
        meter.animatorSet.cancel();
    }
}
