package location;

import android.location.LocationListener;

/** A source of locations other than the LocationManager's GPS provider. */
public interface LocationSource {
    void start(LocationListener listener);

    void stop();
}
