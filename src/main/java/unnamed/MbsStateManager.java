/*
 * Tracks a state with the values 1, 2 and 3, guarded by lock, plus the time state 3 was entered.
 * setMbsState may first send an analytics event, then moves 1 to 2 when enabled or 2 to 1 when
 * disabled. transitionState always expires an overdue 3 back to 1 first, then changes the state
 * only when it still equals from.
 */
package unnamed;

public final class MbsStateManager {
    public final Clock context;
    public final AnalyticsEventFactory analytics;
    /**
     * Volatile, so reads outside the lock see the latest value.
     */
    public volatile int state = 1;
    public volatile long stateChangedAt = 0;
    public final Object lock = new Object();

    public MbsStateManager(Clock context, AnalyticsEventFactory analytics) {
        this.context = context;
        this.analytics = analytics;
    }

    public final void setMbsState(boolean enabled) {
        if (((Boolean) ClientConfig.instance.flagValues.get(ConfigFlags.mbsStateLoggingEnabled)).booleanValue()) {
            AnalyticsEvent event = this.analytics.newEvent();
            event.put("action", "mbs_state");
            // Logged as "1" when enabled and "0" otherwise.
            event.put("mbs_state", true != enabled ? "0" : "1");
            event.send();
        }
        if (enabled) {
            transitionState(1, 2);
        } else {
            transitionState(2, 1);
        }
    }

    // State 3 falls back to 1 once the configured interval has passed.
    public final void expireStateIfDue() {
        this.context.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = this.lock;
        synchronized (obj) {
            // Example: stateChangedAt 1000, interval 500, now 1500 gives 1500 <= 1500, so the
            // state returns to 1.
            if (this.state == 3 && this.stateChangedAt + ((Long) ClientConfig.instance.flagValues.get(ConfigFlags.mbsStateExpiryMillis)).longValue() <= currentTimeMillis) {
                this.state = 1;
            }
        }
    }

    public final void transitionState(int from, int to) {
        expireStateIfDue();
        Object obj = this.lock;
        this.context.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (obj) {
            if (this.state != from) {
                return;
            }
            this.state = to;
            // The timestamp is recorded only when the new state is 3, which is what
            // expireStateIfDue measures from.
            if (this.state == 3) {
                this.stateChangedAt = currentTimeMillis;
            }
        }
    }

}
