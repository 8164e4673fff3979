/*
 * Holds parsed report settings, all fixed by the constructor. They are an expiry time in
 * milliseconds, the session and feature settings, and three on-demand upload numbers: a rate per
 * minute, a backoff base and a backoff step length in seconds.
 */
package settings;

import sessions.SessionSettings;

/** Parsed report settings. */
public final class Settings {
    public final long expiresAtMillis;
    public final SessionSettings sessionData;
    public final FeatureSettings featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, SessionSettings sessionData, FeatureSettings featureFlags,
                    double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
