package com.google.android.material.navigation.strings;

/**
 * nightTheme is the night theme's name, stored as theme_pref beside "Daylight" and "Default" and
 * named like the Night style.
 */
public class ThemeStrings {
    public static String nightTheme = "Night";
}
