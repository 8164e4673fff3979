/*
 * Wraps a LocaleListWrapper to parse comma-separated language tags and to compare by value.
 * Equality delegates to the wrapper, while hashing and text use its locales.
 */
package app.support;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = new LocaleListCompat(new LocaleListWrapper(LocaleLists.empty()));

    public final LocaleListWrapper localeList;

    public LocaleListCompat(LocaleListWrapper localeListWrapper) {
        this.localeList = localeListWrapper;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        // Null or empty input returns the shared EMPTY instance rather than a new object.
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // Limit -1 keeps trailing empty pieces, so "en," yields two pieces, the second empty, and
        // each is passed to forLanguageTag.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            locales[i] = LanguageTags.forLanguageTag(split[i]);
        }
        LocaleList list = LocaleLists.create(locales);
        return new LocaleListCompat(new LocaleListWrapper(list));
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocaleListCompat)) {
            return false;
        }
        return this.localeList.equals(((LocaleListCompat) obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.locales.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.locales.toString();
    }
}
