package app.preferencekeys;

/** Preference keys that are read in more than one place. */
public final class PreferenceKeys {
    public static final String gpsSatelliteLoggingKey = "gps_satellite_logging_pref";
}
