/*
 * Registers an import channel on the bridge and, on request, copies selected entries from the
 * app's default shared preferences into a plain map. Only keys in the fixed allow list are read.
 * Only string, boolean, integer, long and double values are kept, and floats are widened to
 * doubles.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.znh.LLTHKvadVwo;
import com.google.common.util.concurrent.TLJ.JhWSwfJhZTPju;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LegacyPreferenceImporter {
    /**
     * Keys outside this set are never exported, even when they are present in the stored
     * preferences.
     */
    public static final Set ALLOWED_KEYS = CollectionUtils.setOf(new String[]{"eula_accepted", "versionCode", "nosleep_pref", "show_pitch_pref", "show_leveling_pref", "show_radar_in_launcher_pref", "use_gps_speed_pref", "zerobased_acc_pref", "show_time_in_utc_pref", "show_first_fix_time_pref", "force_english_pref", "nmea_logging_pref", "msl_altitude_pref", "gps_when_screen_off_pref", "", "distance_unit_pref", "speed_unit_pref", "angular_speed_unit_pref", "brightness_unit_pref", "pressure_unit_pref", "heading_unit_pref", "pitchroll_unit_pref", "temperature_unit_pref", LLTHKvadVwo.ZzNmpobPd, "theme_pref", "share_template_pref", "filter_pref", "gpsxtra_validity_pref", JhWSwfJhZTPju.kEBlVFbCqR, "altitude_correction_pref", "pitch_calibrartion_pref", "roll_calibrartion_pref", "step_count_origin", "targetLatitude", "targetLongitude", "targetName", "targetColor"});
    public final Context context;

    public LegacyPreferenceImporter(Context context, BridgeHandler bridge) {
        bridge.getClass();
        this.context = context;
        // The handler is given this importer, so calls arriving on the named channel are served
        // through it.
        new PlatformChannel(bridge, "com.fentanor.gpsstatus/legacyImport").setHandler(new CallHandler(20, this));
    }

    public final HashMap getPreferencesMap() {
        Context appContext = this.context;
        // The package name plus the "_preferences" suffix, opened with mode 0 (private), names the
        // file used by the default preferences API.
        Map<String, ?> all = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", 0).getAll();
        HashMap hashMap = new HashMap();
        for (String key : (Set<String>) ALLOWED_KEYS) {
            Object value = all.get(key);
            // Missing keys give null and are skipped, and string sets and other types are dropped.
            if ((value instanceof String) || (value instanceof Boolean) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Double)) {
                hashMap.put(key, value);
            } else if (value instanceof Float) {
                // For example, 1.5f is stored as the double 1.5.
                hashMap.put(key, Double.valueOf((double) ((Number) value).floatValue()));
            }
        }
        return hashMap;
    }
}
