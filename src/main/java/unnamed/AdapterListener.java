/*
 * Base class for listeners: subclasses must implement onBind, and each lifecycle hook does nothing
 * unless a subclass overrides it.
 */
package unnamed;

public abstract class AdapterListener {
    public abstract void onBind(ActivityBinding activityPluginBinding);

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
