/*
 * Streams readings from one sensor type over an event channel. The constructor registers this
 * object as the channel's stream handler. onListen registers this object as the sensor listener,
 * directly or after a permission check, and onCancel unregisters it. onSensorChanged forwards the
 * first value of each matching event to the current sink, and a null sink means nothing is
 * listening.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class SensorStreamHandler implements EventStreamHandler, SensorEventListener {

    /**
     * Set in onListen and cleared in onCancel; events that arrive while it is null are dropped.
     */
    public EventStreamSink sink;
    public final PermissionRequester permissionManager;
    public final SensorManager sensorManager;
    public final int sensorType;
    public final int valueType;

    public SensorStreamHandler(
            Context context, BinaryMessageSender messenger, String channelName, int sensorType, PermissionRequester permissionRegistry, int defaultsMask, int valueType) {
        this.valueType = valueType;
        PermissionRequester permissionManager = null;
        this.sensorType = sensorType;
        // Bit 16 set leaves the permission requester unset.
        if ((defaultsMask & 16) == 0) {
            permissionManager = permissionRegistry;
        }
        this.permissionManager = permissionManager;
        EventStreamChannel channel = new EventStreamChannel(messenger, channelName);
        channel.setStreamHandler(this);

        Object sensorManager = context.getSystemService(Context.SENSOR_SERVICE);
        // Null when the service is missing or is not a SensorManager; onListen then reports an
        // error.
        this.sensorManager = (sensorManager instanceof SensorManager) ? (SensorManager) sensorManager : null;
    }

    @Override
    public void onListen(Object o, EventStreamSink eventSink) {
        // The sink is stored before the checks, so it stays set even when an error is reported.
        sink = eventSink;
        SensorManager sensorManager = this.sensorManager;

        if (sensorManager == null) {
            eventSink.error("UNAVAILABLE", "SensorManager not available", null);
            return;
        }

        Sensor s = sensorManager.getDefaultSensor(sensorType);

        if (s == null) {
            eventSink.error("UNAVAILABLE", StringHelper.join(sensorType, "Sensor type ", " not present"), null);
            return;
        }

        // Only valueType 5 needs a permission; every other type registers with no check.
        final String permissionNeeded = switch (valueType) {
            case 5 -> "android.permission.ACTIVITY_RECOGNITION";
            default -> null;
        };

        if (permissionNeeded != null && permissionManager != null) {
            SensorPermissionCallback callback = new SensorPermissionCallback(this, eventSink, sensorManager, s, permissionNeeded);
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so the callback runs right away
            // with TRUE and nothing is queued.
            if (PermissionUtils.checkSelfPermission(permissionManager.context, permissionNeeded) == 0) {
                callback.onResult(Boolean.TRUE);
                return;
            }
            // Otherwise the request is queued on the requester and requestNext is called; the
            // callback gets the outcome later.
            permissionManager.pendingRequests.addLast(new PendingPermissionRequest(permissionNeeded, callback));
            permissionManager.requestNext();
            return;
        }

        // No permission required or no requester available: register right away
        sensorManager.registerListener(this, s, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onCancel() {
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            // Removes this listener from all sensors it was registered on.
            sensorManager.unregisterListener(this);
        }
        sink = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from other sensor types are ignored.
        if (event.sensor.getType() != sensorType) return;

        EventStreamSink eventSink = sink;
        if (eventSink == null) return;

        Number value;
        switch (valueType) {
            case 0 -> value = (double) event.values[0];
            case 1 -> value = (double) event.values[0];
            case 2 -> value = (double) event.values[0];
            case 3 -> value = (double) event.values[0];
            case 4 -> value = (double) event.values[0];
            // Any other valueType, including 5, truncates the float toward zero; for example,
            // 1234.9 becomes 1234.
            default -> value = (long) event.values[0];
        }
        eventSink.success(value);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not needed
    }
}
