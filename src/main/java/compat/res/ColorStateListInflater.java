/*
 * Delegates to the framework's ColorStateList.createFromXml, which resolves theme attributes with
 * the given theme; XmlPullParserException and IOException propagate to the caller.
 */
package compat.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Inflates a colour state list from XML. */
public final class ColorStateListInflater {
    public static ColorStateList createFromXml(Resources resources, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
