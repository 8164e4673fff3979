package app.asset;

import java.io.Serializable;

/** Receives results dispatched by AssetFileLoader. */
public interface ResultListener {
	
    /**
     * Called when an asset loading event occurs.
     *
     * @param resultCode Numeric code identifying the event type
     * @param payload Associated data for the event
     */
    void onResult(final int resultCode, final Serializable payload);
}
