/*
 * Tracks how long the user has been engaged and, on each call to sendEngagement, turns the elapsed
 * time into an "_e" event with an "_et" parameter plus screen info. startTime and lastTime are
 * shared between calls: startTime marks the current measuring window and lastTime the last
 * reported point. After each successful send, tickTask is rescheduled.
 */
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

// Measures user engagement time and records it as an "_e" event.
public final class EngagementTimer {

    public final SessionTracker owner;
    public final EngagementRunnable tickTask;
    /**
     * Both clocks start at SystemClock.elapsedRealtime(), so the timestamp passed to
     * sendEngagement must come from the same clock for the differences to mean anything.
     */
    public long startTime;
    public long lastTime;

    public EngagementTimer(SessionTracker tracker) {
        this.owner = tracker;
        tickTask = new EngagementRunnable(this, (AbstractTask)tracker.task, 0);
        ((AbstractTask)tracker.task).clock.getClass();
        startTime = SystemClock.elapsedRealtime();
        lastTime = startTime;
    }

    /**
     * Must run on the worker after initialization, as the two asserts require; returns false
     * without touching startTime when under 1000 ms have passed and force is false, so short
     * exposures keep adding up until a later call.
     */
    public final boolean sendEngagement(boolean force, boolean onStop, long timestamp) {
        SessionTracker tracker = owner;
        tracker.assertOnWorker();
        tracker.assertInitialized();
        AbstractTask task = (AbstractTask)tracker.task;
        // While the task is active, wall-clock time is stored as the last active time even when no
        // event results.
        if (task.isActive()) {
            PrefsStore prefs = tracker.getPrefs();
            task.clock.getClass();
            prefs.lastActiveTime.set(System.currentTimeMillis());
        }
        long elapsedTime = timestamp - startTime;
        if (force || elapsedTime >= 1000) {
            long allMeasurement;
            // Example: startTime=5000, lastTime=3000, timestamp=6500 gives elapsed 1500; with
            // onStop false it reports 3500 and sets lastTime to 6500; with onStop true it reports
            // 1500 and leaves lastTime unchanged.
            if (onStop) {
                allMeasurement = elapsedTime;
            } else {
                allMeasurement = timestamp - lastTime;
                lastTime = timestamp;
            }
            tracker.getLog().debug.logValue(allMeasurement, "Recording user engagement, ms");
            Bundle bundle = new Bundle();
            bundle.putLong("_et", allMeasurement);
            boolean useDefault = !task.config.isEnabled();
            EventUtils.appendScreenInfo(tracker.getScreenService().currentScreen(useDefault), bundle, true);
            // With onStop true the bundle is built but no event is logged, while startTime and the
            // tick are still reset below.
            if (!onStop) {
                tracker.getEventLogger().logEvent("auto", "_e", bundle);
            }
            startTime = timestamp;
            tickTask.cancel();
            tickTask.schedule((Long)FeatureFlags.ENGAGEMENT_DELAY.get(null));
            return true;
        }
        tracker.getLog().debug.logValue(elapsedTime, "Screen exposed for less than 1000 ms. Event not sent. time");
        return false;
    }

}
