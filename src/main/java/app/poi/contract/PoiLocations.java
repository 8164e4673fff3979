package app.poi.contract;

import android.net.Uri;
import android.provider.BaseColumns;

import kotlin.jvm.internal.Intrinsics;

public abstract class PoiLocations implements BaseColumns {

    public static final Uri CONTENT_URI;

    static {
        Uri uri = Uri.parse("content://com.torretia.gpsstatus2.poiprovider/locations");
        // Fails at class load if parsing returns null, so CONTENT_URI is never null once the class
        // is initialised.
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        CONTENT_URI = uri;
    }
}
