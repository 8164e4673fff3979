/*
 * Shows the stored theme and keep-screen-on choices and passes changes to listeners that write
 * them back to the same SharedPreferences. onCreate reads theme_pref and nosleep_pref and sets the
 * radio group and switch to match. Only then does it attach the listeners, so restoring the
 * initial state is not handed to them as a change.
 */
package com.torretia.gpsstatus2.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.google.android.material.navigation.strings.ThemeStrings;
import com.torretia.gpsstatus2.R;

import platform.compat.PoiFormatter;
import ui.prefs.CheckedChangeListener;
import ui.prefs.ThemeRadioListener;

/**
 * Picks the app's theme (theme_pref) and whether the screen stays on (nosleep_pref).
 */
public class ThemeActivity extends Activity {
    public static int stable;
    /** The radio button of the theme in use. */
    public int checkedThemeId;
    public boolean keepScreenOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(PoiFormatter.getStyle(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        SharedPreferences prefs = PoiFormatter.getPreferences(this);
        // An unset preference reads as "Default". That value, or any string other than the two
        // named themes, selects the default radio button.
        String theme = prefs.getString("theme_pref", "Default");
        if ("Daylight".equals(theme)) {
            checkedThemeId = R.id.rb_theme_light;
        } else if (ThemeStrings.nightTheme.equals(theme)) {
            checkedThemeId = R.id.rb_theme_night;
        } else {
            checkedThemeId = R.id.rb_theme_default;
        }
        RadioGroup themes = findViewById(R.id.rg_theme);
        // Checking before setting the listener keeps this initial selection from reaching
        // ThemeRadioListener.
        themes.check(checkedThemeId);
        themes.setOnCheckedChangeListener(new ThemeRadioListener(this, prefs));
        keepScreenOn = prefs.getBoolean("nosleep_pref", false);
        CompoundButton keepOn = findViewById(R.id.sw_keep_screen_on);
        keepOn.setChecked(keepScreenOn);
        // Code 0 tells CheckedChangeListener which setting this switch controls.
        keepOn.setOnCheckedChangeListener(new CheckedChangeListener(this, 0, prefs));
    }
}
