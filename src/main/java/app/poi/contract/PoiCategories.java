/*
 * Holds the content URI for the categories in the POI provider. It is parsed once at class load,
 * and Intrinsics makes a null parse fail that load.
 */
package app.poi.contract;

import android.net.Uri;
import android.provider.BaseColumns;

import kotlin.jvm.internal.Intrinsics;

public abstract class PoiCategories implements BaseColumns {

    public static final Uri contentUri;

    static {
        Uri uri = Uri.parse("content://com.torretia.gpsstatus2.poiprovider/categories");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        contentUri = uri;
    }
}
