/*
 * Sends analytics events to a measurement client and registers at most one listener per origin
 * string. logEvent runs three EventFilter checks, may add a marker to the bundle, then queues a
 * LogEventTask on the MeasurementClient held as the bridge's target. registerListener wraps the
 * listener only for the origins "fiam" and "clx", registers an adapter for that wrapper with the
 * bridge, and records the wrapper in listenerMap. While that entry exists, later calls for the
 * same origin return null.
 */
package analytics.events;

import android.os.Bundle;

import analytics.support.EventFilter;
import analytics.support.ListenerAdapter;
import analytics.support.MeasurementBridge;

import app.data.LogEventTask;
import app.data.MeasurementClient;

import billing.ArgumentChecks;

import compat.CompatDelegate;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import listeners.EventHandle;

public final class AnalyticsEventLogger implements AnalyticsConnector {

    public static volatile AnalyticsEventLogger instance;
    public final MeasurementBridge appMeasurement;
    /**
     * Maps an origin string to the wrapper registered for it: an EventHandle for "fiam" or a
     * MeasurementBridge for "clx".
     */
    public final ConcurrentHashMap listenerMap;

    public AnalyticsEventLogger(MeasurementBridge bridge) {
        ArgumentChecks.checkNotNull(bridge);
        this.appMeasurement = bridge;
        this.listenerMap = new ConcurrentHashMap();
    }

    /**
     * Returns nothing, so an event rejected by any check is dropped without the caller knowing.
     */
    public final void logEvent(String str, String str2, Bundle bundle) {
        if (EventFilter.blockedOrigins.contains(str)) {
            return;
        }
        if (!EventFilter.checkParams(bundle, str2)) {
            return;
        }
        if (!EventFilter.checkEvent(str, str2, bundle)) {
            return;
        }
        // Only the pair origin "clx" and name "_ae" gets "_r" set to 1, and it is written into the
        // caller's own bundle before queueing.
        if ("clx".equals(str) && "_ae".equals(str2)) {
            bundle.putLong("_r", 1L);
        }
        // The bridge's target must be a MeasurementClient, or the cast throws a
        // ClassCastException.
        MeasurementClient client = (MeasurementClient) this.appMeasurement.target;
        // Calling getClass() on the client throws a NullPointerException when the target is null,
        // before any task is built.
        client.getClass();
        client.enqueue(new LogEventTask(client, str, str2, bundle, true, 2));
    }

    public final CompatDelegate registerListener(String str, EventHandle listener) {
        if (EventFilter.blockedOrigins.contains(str)) {
            return null;
        }
        // An empty origin skips the duplicate check, but it matches neither "fiam" nor "clx", so
        // it still ends in the null return below.
        boolean isEmpty = str.isEmpty();
        ConcurrentHashMap concurrentHashMap = this.listenerMap;
        if (!isEmpty && concurrentHashMap.containsKey(str) && concurrentHashMap.get(str) != null) {
            return null;
        }
        MeasurementBridge bridge = this.appMeasurement;
        Object registered;
        if ("fiam".equals(str)) {
            EventHandle handle = new EventHandle(7, false);
            registered = handle;
            handle.callback = listener;
            // The names set is assigned only after the adapter has been registered with the
            // bridge.
            bridge.registerListener(new ListenerAdapter(0, registered));
            handle.names = new HashSet();
        } else if ("clx".equals(str)) {
            MeasurementBridge clxBridge = new MeasurementBridge(0);
            registered = clxBridge;
            clxBridge.target = listener;
            bridge.registerListener(new ListenerAdapter(1, registered));
        } else {
            registered = null;
        }
        if (registered == null) {
            return null;
        }
        // The map is filled only once a wrapper exists, and the CompatDelegate is returned as a
        // non-null sign of success.
        concurrentHashMap.put(str, registered);
        return new CompatDelegate(17);
    }
}
