package export;

import com.torretia.gpsstatus2.GPSStatus;

import java.util.List;

/**
 * One export request: the activity, the POIs to export and the MIME type of the chosen format.
 */
public final class AdWrapper {
    public final GPSStatus activity;
    public final List items;
    public String mimeType;

    public AdWrapper(GPSStatus activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}
