/*
 * Delivers one activity lifecycle event to the dispatcher's callbacks as a timed task. The
 * listener's dispatcher goes to the TimedTask base class. execute picks the callback by
 * actionType: 0 is started, 1 paused, 2 resumed and 3 stopped, and any other value is destroyed.
 * Each call wraps the activity in a new ActivityWrapper and passes startElapsedTime from the base
 * class.
 */
package app.data;

import android.app.Activity;
import android.os.RemoteException;

import i5.ActivityWrapper;

public final class ActivityCallback extends TimedTask {
    public final Activity activity;
    public final int actionType;
    public final ActivityLifecycleListener owner2;

    public ActivityCallback(ActivityLifecycleListener listener, Activity activity, int actionType) {
        super(listener.dispatcher, true);
        this.actionType = actionType;
        this.activity = activity;
        this.owner2 = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        switch(this.actionType) {
            case 0: {
                b5.b0_2.i(this.owner2.dispatcher.callbacks);
                this.owner2.dispatcher.callbacks.onActivityStarted(new ActivityWrapper(this.activity), this.startElapsedTime);
                return;
            }
            case 1: {
                b5.b0_2.i(this.owner2.dispatcher.callbacks);
                this.owner2.dispatcher.callbacks.onActivityPaused(new ActivityWrapper(this.activity), this.startElapsedTime);
                return;
            }
            case 2: {
                b5.b0_2.i(this.owner2.dispatcher.callbacks);
                this.owner2.dispatcher.callbacks.onActivityResumed(new ActivityWrapper(this.activity), this.startElapsedTime);
                return;
            }
            case 3: {
                b5.b0_2.i(this.owner2.dispatcher.callbacks);
                this.owner2.dispatcher.callbacks.onActivityStopped(new ActivityWrapper(this.activity), this.startElapsedTime);
                return;
            }
            // Every value other than 0 to 3, negatives included, reports onActivityDestroyed, so a
            // new event type needs its own case above this one.
            default: {
                b5.b0_2.i(this.owner2.dispatcher.callbacks);
                this.owner2.dispatcher.callbacks.onActivityDestroyed(new ActivityWrapper(this.activity), this.startElapsedTime);
                return;
            }
        }
    }
}
