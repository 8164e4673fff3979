package ads.adapter;

/**
 * A mediation adapter listener that forwards the events to the ads service.
 */
public final class AdWrapper {
    public Object remoteListener;
}
