/*
 * Builds the settings screen from preference XML resources. With no fragment requested, it stacks
 * the display, units and background pages. When EXTRA_SHOW_FRAGMENT names a fragment, only that
 * page is shown, and isValidFragment limits this to the about and sensors fragments. Each fragment
 * inflates its own XML and hooks its clickable entries to PreferenceClickListener with a distinct
 * code.
 */
package com.torretia.gpsstatus2.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;

import com.torretia.gpsstatus2.R;

import platform.compat.PoiFormatter;
import ui.prefs.PreferenceClickListener;

/**
 * The settings screen: display, units and background settings, with entries that open the sensors
 * and about pages.
 */
public class PreferencesActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that the views created afterwards use it.
        setTheme(PoiFormatter.getStyle(this));
        super.onCreate(savedInstanceState);
        // An entry that opens a page starts this screen again with that page alone.
        if (getIntent().getStringExtra(EXTRA_SHOW_FRAGMENT) == null) {
            addPreferencesFromResource(R.xml.preference_display);
            addPreferencesFromResource(R.xml.preference_units);
            addPreferencesFromResource(R.xml.preference_background);
        }
    }

    @Override
    protected boolean isValidFragment(String fragmentName) {
        // The framework calls this for a fragment named in the intent; any name other than these
        // two classes is refused.
        return AboutFragment.class.getName().equals(fragmentName)
                || SensorsFragment.class.getName().equals(fragmentName);
    }

    public static class AboutFragment extends PreferenceFragment {
        public static int stable;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preference_about);
            // findPreference returns null for a key absent from preference_about, so these keys
            // must match that XML. Codes 0 and 1 tell the listener which entry was clicked.
            findPreference("pro_version_pref").setOnPreferenceClickListener(new PreferenceClickListener(this, 0));
            findPreference("pro_upgrade_pref").setOnPreferenceClickListener(new PreferenceClickListener(this, 1));
        }
    }

    public static class SensorsFragment extends PreferenceFragment {
        public static int stable;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preference_sensors);
            // Code 2 selects the step counter reset action in the shared listener.
            findPreference("reset_stepcounter_pref").setOnPreferenceClickListener(new PreferenceClickListener(this, 2));
        }
    }
}
