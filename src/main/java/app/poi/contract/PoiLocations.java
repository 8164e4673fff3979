package app.poi.contract;

import android.net.Uri;
import android.provider.BaseColumns;

import checks.NullChecks;

public abstract class PoiLocations implements BaseColumns {

    public static final Uri contentUri;

    static {
        Uri parse = Uri.parse("content://com.torretia.gpsstatus2.poiprovider/locations");
        // Fails at class load if parsing returns null, so contentUri is never null once the class
        // is initialised.
        NullChecks.checkNotNullExpressionValue(parse, "parse(...)");
        contentUri = parse;
    }
}
