package com.google.android.material.navigation.strings;

/**
 * Strings the app keeps under hidden names. vtJDrPqmXGUXQD is the night theme's name, stored as
 * theme_pref beside "Daylight" and "Default" and named like the Night style.
 */
public class LljZiqXWl {
    public static String vtJDrPqmXGUXQD = "Night";
}
