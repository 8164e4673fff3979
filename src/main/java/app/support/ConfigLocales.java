/*
 * Static bridges that copy a wrapped locale list into a Configuration and read its locales back.
 */
package app.support;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class ConfigLocales {
    public static void setLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales(localeListCompat.localeList.locales);
    }

    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
