/*
 * Cache key pairing a Resources object with a theme. equals allows a null theme through
 * Objects.equals, and hashCode hashes the same two fields, so equal keys hash alike.
 */
package compat.res;

import android.content.res.Resources;

/** The cache key of a colour state list: resources and theme. */
public final class ColorStateListKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ColorStateListKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorStateListKey && resources.equals(((ColorStateListKey) other).resources)
                && java.util.Objects.equals(theme, ((ColorStateListKey) other).theme);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(resources, theme);
    }
}
