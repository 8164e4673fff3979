package app.poilist;

import android.app.ActionBar;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.torretia.gpsstatus2.GPSStatus;

import kotlin.jvm.internal.Intrinsics;

/**
 * type picks the step. 0 hides the action bar when one exists; 1 and 2 send a synthetic
 * press and release to the drawer; any other type ends the pager's fake drag when one is running.
 */
public final class StatusTask implements Runnable {
    public final int type;
    public final GPSStatus activity;

    public StatusTask(GPSStatus activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int type = this.type;
        GPSStatus activity = this.activity;
        switch (type) {
            case 0: {
                int marker = GPSStatus.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActionBar controller = activity.getActionBar();
                if (controller != null) {
                    controller.hide();
                    return;
                }
                return;
            }
            case 1: {
                int marker = GPSStatus.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Presses at the left edge of the drawer layout and releases a second later
                activity.touchDownTime = SystemClock.uptimeMillis();
                // The event time is 100 ms after the down time it is paired with.
                long eventTime = SystemClock.uptimeMillis() + 100;
                MotionEvent down = MotionEvent.obtain(activity.touchDownTime, eventTime, MotionEvent.ACTION_DOWN, 0.0f, activity.touchY, 0);
                activity.getBinding().drawerLayout.dispatchTouchEvent(down);
                // Events from obtain() are pooled, so this one must not be used after recycle().
                down.recycle();
                // Type 2 sends ACTION_UP at the same x and y, matching this ACTION_DOWN.
                new Handler(Looper.getMainLooper()).postDelayed(new StatusTask(activity, 2), 1000);
                return;
            }
            case 2: {
                int marker = GPSStatus.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The release takes a fresh down time instead of reusing the one stored by the
                // press.
                activity.touchDownTime = SystemClock.uptimeMillis();
                long eventTime = SystemClock.uptimeMillis() + 100;
                MotionEvent up = MotionEvent.obtain(activity.touchDownTime, eventTime, MotionEvent.ACTION_UP, 0.0f, activity.touchY, 0);
                activity.getBinding().drawerLayout.dispatchTouchEvent(up);
                up.recycle();
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A NullPointerException while reaching the pager is swallowed; the task then does
                // nothing.
                try {
                    if (activity.getBinding().viewPager.isFakeDragging()) {
                        activity.getBinding().viewPager.endFakeDrag();
                        return;
                    }
                    return;
                } catch (NullPointerException ignored) {
                    return;
                }
        }
    }
}
