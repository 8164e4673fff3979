package compat.text;

import android.content.res.Configuration;

/** The user's font weight adjustment (API 31). */
public final class FontWeightCompat {
    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
