/*
 * A ClientTask that makes one call on the host's MeasurementService, chosen by mode. Mode 0 sets
 * measurement enabled with the task's timestamp, mode 1 retrieves and uploads batches for a
 * BatchUploadReceiver, and any other mode registers a MeasurementEventListener. value is cast
 * according to the mode, so its type must match that mode.
 */
package unnamed;

public final class MeasurementTask extends ClientTask {

    public final int mode;
    public final Object value;
    public final MeasurementClient host;

    public MeasurementTask(MeasurementClient host, Boolean enabled) {
        super(host, true);
        this.mode = 0;
        this.value = enabled;
        if (host == null) {
            throw null;
        } else {
            this.host = host;
        }
    }

    /**
     * The host is stored without a null check here. Mode 1 expects value to be a
     * BatchUploadReceiver, and modes other than 0 and 1 expect a MeasurementEventListener;
     * otherwise run throws ClassCastException.
     */
    public MeasurementTask(MeasurementClient host, Object value, int mode) {
        super(host, true);
        this.mode = mode;
        this.value = value;
        this.host = host;
    }

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                MeasurementService manager;
                manager = this.host.service;
                Checks.checkNotNull(manager);
                manager.setMeasurementEnabled((Boolean)this.value, this.timestamp);
                break;
            case 1:
                MeasurementService value;
                value = this.host.service;
                Checks.checkNotNull(value);
                value.retrieveAndUploadBatches(new BatchUploadCallback(this, (BatchUploadReceiver)this.value));
                break;
            default:
                value = this.host.service;
                Checks.checkNotNull(value);
                value.registerOnMeasurementEventListener((MeasurementEventListener)this.value);
        }

    }
}
