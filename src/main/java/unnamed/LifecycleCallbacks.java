/*
 * Runs ActivityInjector.attach on each newly created activity and throws on a null activity. Every
 * other lifecycle event keeps the empty behaviour of EmptyLifecycleCallbacks.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends EmptyLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity == null) {
            throw null;
        } else {
            // reading the field makes sure ActivityRegistry is initialized
            int state = ActivityRegistry.state;
            ActivityInjector.attach(activity);
        }
    }
}
