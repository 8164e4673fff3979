/*
 * Saves the theme picked in a radio group and restarts ThemeActivity with a fade.
 */
package ui.prefs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.torretia.gpsstatus2.R;
import com.torretia.gpsstatus2.activity.ThemeActivity;
import com.google.android.material.navigation.strings.ThemeStrings;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final ThemeActivity activity;
    public final SharedPreferences prefs;

    public ThemeRadioListener(ThemeActivity activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int stable = ThemeActivity.stable;
        ThemeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Re-selecting the current theme does nothing, so there is no save and no restart.
        if (activity.checkedThemeId != checkedId) {
            SharedPreferences prefs = this.prefs;
            // Three ids map to the stored values Daylight, the night constant and Default. Any
            // other id saves nothing but still updates checkedThemeId and restarts the activity.
            if (checkedId == R.id.rb_theme_light) {
                prefs.edit().putString("theme_pref", "Daylight").apply();
            } else if (checkedId == R.id.rb_theme_night) {
                prefs.edit().putString("theme_pref", ThemeStrings.nightTheme).apply();
            } else if (checkedId == R.id.rb_theme_default) {
                prefs.edit().putString("theme_pref", "Default").apply();
            }

            activity.checkedThemeId = checkedId;
            // finish runs before the new ThemeActivity is started, and the fade pair replaces the
            // default transition between them.
            activity.finish();
            Intent intent = new Intent(activity, ThemeActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
