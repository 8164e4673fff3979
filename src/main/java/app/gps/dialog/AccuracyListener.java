/*
 * Forwards each accuracy report from an Android sensor listener to one AccuracyMeter. The report
 * can arrive either as an accuracy change or inside a sensor event, so the meter smooths and
 * colours a single stream of values.
 */
package app.gps.dialog;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class AccuracyListener implements SensorEventListener {
    public final AccuracyMeter meter;

    public AccuracyListener(AccuracyMeter meter) {
        this.meter = meter;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        Intrinsics.checkNotNullParameter(sensor, "sensor");
        AccuracyMeter.updateAccuracy(this.meter, accuracy);
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Intrinsics.checkNotNullParameter(sensorEvent, "event");
        // The event's sensor values are ignored; only its accuracy field is passed on.
        AccuracyMeter.updateAccuracy(this.meter, sensorEvent.accuracy);
    }
}
