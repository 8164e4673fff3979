/*
 * Holds one GPSStatus reference, fixed when the holder is built.
 */
package app.poilist;

import com.torretia.gpsstatus2.GPSStatus;

public final class StatusHolder {
    public final GPSStatus status;

    public StatusHolder(GPSStatus status) {
        this.status = status;
    }
}
