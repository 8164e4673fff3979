/*
 * Merges every received bundle into one shared extras bundle and notifies the subscriber set after
 * each merge.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleSubscriber extends SubscriberSet implements BundleListener {
    public final Bundle extras;

    public BundleSubscriber(Set set) {
        super(set);
        this.extras = new Bundle();
    }

    @Override
    public final void onBundle(String name, Bundle bundle) {
        // Holding the lock across both steps keeps concurrent merges from interleaving with
        // notification.
        synchronized (this) {
            this.extras.putAll(bundle);
            notifySubscribers(BundleNotifications.EXTRAS_UPDATED);
        }
    }
}
