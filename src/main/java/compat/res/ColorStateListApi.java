/*
 * Thin wrapper that resolves a colour state list resource through Resources, applying the given
 * theme.
 */
package compat.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** The framework's colour state list lookup. */
public final class ColorStateListApi {
    public static ColorStateList getColorStateList(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
