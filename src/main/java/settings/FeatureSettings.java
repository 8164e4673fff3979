/*
 * Holds three flags, fixed at construction, saying whether reports, ANRs and build ids are
 * collected.
 */
package settings;

/** Which reports are collected. */
public final class FeatureSettings {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public FeatureSettings(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
