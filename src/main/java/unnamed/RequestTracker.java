/*
 * Holds the state for one request, keyed by requestId and adUnitId, along with a parent and a
 * listener. Each tracker gets its own queue and lock object.
 */
package unnamed;

import java.util.LinkedList;

public final class RequestTracker {
    public final String adUnitId;
    public final RequestTrackerParent parent;
    public long counter;
    public long startTime;
    public long endTime;
    public final RequestTrackerListener listener;
    public final Object lock;
    public long lastTime;
    public long firstTime;
    public final String requestId;
    public final LinkedList queue;

    public RequestTracker(RequestTrackerParent parent, RequestTrackerListener listener, String requestId, String adUnitId) {
        this.parent = parent;
        this.listener = listener;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
        this.queue = new LinkedList();
        this.lock = new Object();
        // All four time fields start at -1 to mean not yet set, while counter starts at 0.
        this.firstTime = -1L;
        this.lastTime = -1L;
        this.counter = 0L;
        this.startTime = -1L;
        this.endTime = -1L;
    }
}
