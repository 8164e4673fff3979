/*
 * Streams a compass heading to an event channel. Subscribing registers sensor listeners. Each
 * sensor event fills the shared rotationMatrix, and emitBearing turns it into a bearing in degrees
 * plus an accuracy figure, which it sends to the current sink. The rotation-vector sensor is
 * preferred. Without it, accelerometer and magnetometer readings are combined, with the latest
 * magnetic reading cached until an accelerometer event arrives. onCancel unregisters the listeners
 * and drops the sink and the cached reading, so nothing more is emitted until onListen runs again.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.fentanor.gpsstatus.MainActivity;

import io.flutter.plugins.urllauncher.gq.uQCR;

import java.util.Arrays;

public final class CompassHandler implements StreamListener, SensorEventListener {

    public float[] magneticField;
    public final SensorManager sensorManager;
    public int accuracy;
    public final float[] rotationMatrix;
    public final Context context;
    public EventEmitter callback;
    public final float[] remappedMatrix;
    public final float[] orientation;

    public CompassHandler(final MainActivity activity, final MessageTransport messenger) {
        if (activity == null) {
            throw null;
        } else if (messenger == null) {
            throw null;
        } else {
            this.context = activity;
            new EventStreamChannel(messenger, "com.fentanor.gpsstatus/channels/compass").setHandler(this);
            Object sensor = activity.getSystemService("sensor");
            // A null manager here is reported by onListen as UNAVAILABLE rather than failing at
            // construction.
            this.sensorManager = sensor instanceof SensorManager ? (SensorManager)sensor : null;
            this.rotationMatrix = new float[9];
            this.remappedMatrix = new float[9];
            this.orientation = new float[3];
        }
    }

    /**
     * Depends on rotationMatrix having been filled by onSensorChanged. It reads the display
     * rotation (Displays.of on API 30 and later, otherwise the window manager's default display,
     * with 0 when no display is found), remaps the matrix so the heading follows the screen's top
     * edge, and emits azimuth and accuracy.
     */
    public final void emitBearing() {
        int rotation;
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = Displays.of(this.context);
            rotation = display != null ? display.getRotation() : 0;
        } else {
            Object service = this.context.getSystemService("window");
            WindowManager windowManager = service instanceof WindowManager ? (WindowManager)service : null;
            Display display = windowManager != null ? windowManager.getDefaultDisplay() : null;
            rotation = display != null ? display.getRotation() : 0;
        }
        // axis pair for SensorManager.remapCoordinateSystem
        BundleArg axes;
        // Rotations 1, 2 and 3 are the 90, 180 and 270 degree screen rotations. The pairs use the
        // SensorManager axis constants 1 = X, 2 = Y, 129 = minus X and 130 = minus Y, so at 90
        // degrees the screen axes are (Y, minus X). Rotation 0 and any other value keep the device
        // axes.
        switch(rotation) {
            case 1:
                axes = new BundleArg(2, 129);
                break;
            case 2:
                axes = new BundleArg(129, 130);
                break;
            case 3:
                axes = new BundleArg(130, 1);
                break;
            default:
                axes = new BundleArg(1, 2);
        }
        SensorManager.remapCoordinateSystem(this.rotationMatrix, ((Number)axes.first).intValue(), ((Number)axes.second).intValue(), this.remappedMatrix);
        BundleArg bearingArg;
        SensorManager.getOrientation(this.remappedMatrix, this.orientation);
        Double bearingValue;
        // orientation[0] is the azimuth in radians in the range -pi to pi. Adding 360 and taking
        // the remainder maps it into 0 to 360, so -90 degrees becomes 270 and 45 stays 45.
        bearingValue = (Math.toDegrees((double)this.orientation[0]) + 360.0f) % 360.0f;
        EventEmitter callback = this.callback;
        if (callback != null) {
            bearingArg = new BundleArg("bearing", bearingValue);
            int accuracy = this.accuracy;
            // Maps the last sensor accuracy status to an uncertainty in degrees: 3 (high) gives
            // 15, 2 (medium) gives 30 and 1 (low) gives 45. Anything else gives -1, including the
            // initial field value 0.
            double accuracyDegrees = accuracy != 1 ? accuracy != 2 ? accuracy != 3 ? -1.0 : 15.0 : 30.0 : 45.0;
            BundleArg[] entries = new BundleArg[2];
            entries[0] = bearingArg;
            entries[1] = new BundleArg(uQCR.cFaXp, accuracyDegrees);
            callback.success(ProtoWireUtil.mapOf(entries));
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        boolean isRotationVector = false;
        boolean isMagnetic;
        // Only magnetometer (type 2) and rotation-vector (type 11) accuracy updates are stored.
        // Accelerometer updates are ignored, so whichever of the two reported last decides the
        // accuracy that emitBearing sends.
        if (sensor != null && sensor.getType() == 2) {
            isMagnetic = true;
        } else {
            isMagnetic = false;
        }
        if (isMagnetic) {
            this.accuracy = accuracy;
        } else {
            if (sensor != null && sensor.getType() == 11) {
                isRotationVector = true;
            }
            if (isRotationVector) {
                this.accuracy = accuracy;
            }
        }
    }

    @Override
    public final void onCancel() {
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
        // Clearing magneticField stops a reading from an earlier subscription being paired with
        // new accelerometer data.
        this.callback = null;
        this.magneticField = null;
    }

    @Override
    public final void onListen(Object schema, EventEmitter callback) {
        this.callback = callback;
        SensorManager manager = this.sensorManager;
        if (manager == null) {
            callback.error("UNAVAILABLE", "SensorManager not available", null);
        } else {
            Sensor sensor;
            sensor = manager.getDefaultSensor(11);
            if (sensor != null) {
                manager.registerListener(this, sensor, 1);
            } else {
                sensor = manager.getDefaultSensor(1);
                Sensor sensor2 = manager.getDefaultSensor(2);
                if (sensor != null && sensor2 != null) {
                    manager.registerListener(this, sensor, 1);
                    manager.registerListener(this, sensor2, 3);
                } else {
                    callback.error("UNAVAILABLE", "No compass on this device", null);
                }
            }
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent sensor) {
        if (sensor == null) {
            throw null;
        } else {
            switch(sensor.sensor.getType()) {
                case 1:
                    float[] gravity;
                    float[] gravity2 = sensor.values;
                    // Each accelerometer event is paired with the last magnetometer copy. Nothing
                    // is emitted before the first magnetic event, or when getRotationMatrix
                    // returns false, as it does when gravity is too weak to use.
                    gravity = Arrays.copyOf(gravity2, gravity2.length);
                    float[] magnetic = this.magneticField;
                    if (magnetic != null && SensorManager.getRotationMatrix(this.rotationMatrix, null, gravity, magnetic)) {
                        this.emitBearing();
                    }
                    break;
                case 2:
                    gravity = sensor.values;
                    // Copied because the platform may reuse an event's values array after the
                    // callback returns.
                    this.magneticField = Arrays.copyOf(gravity, gravity.length);
                    break;
                case 11:
                    try {
                        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensor.values);
                    } catch (IllegalArgumentException e) {
                        // getRotationMatrixFromVector can reject vectors longer than four values.
                        // The retry passes only the first four values, and a rejection with four
                        // or fewer values drops the event.
                        if (sensor.values.length <= 4) {
                            return;
                        }

                        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, Arrays.copyOf(sensor.values, 4));
                    }

                    this.emitBearing();
            }

        }
    }
}
