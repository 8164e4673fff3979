package store;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;

import app.measurement.startup.CollectionsBase;
import app.poi.contract.PoiLocations;
import app.poi.contract.Waypoint;

/**
 * The stored points of interest, read and written through the POI provider. Ids are the rows'
 * _id; -1 means no such row.
 */
public final class PoiStore {
    private PoiStore() {
    }

    private static ContentResolver resolver() {
        return CollectionsBase.getApp().getContentResolver();
    }

    private static int firstId(String selection, String arg) {
        Cursor cursor = resolver().query(PoiLocations.CONTENT_URI, new String[]{"_id"}, selection, new String[]{arg}, null);
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        } finally {
            cursor.close();
        }
    }

    private static ContentValues values(Waypoint poi) {
        ContentValues values = new ContentValues(7);
        values.put("name", poi.getName());
        values.put("latitude", poi.getLatitude());
        values.put("longitude", poi.getLongitude());
        values.put("altitude", poi.getAltitude());
        values.put("range", poi.getAccuracy());
        values.put("color", poi.getColor());
        values.put("selection", poi.isSelected() ? 1 : 0);
        return values;
    }

    public static int count() {
        Cursor cursor = resolver().query(PoiLocations.CONTENT_URI, new String[]{"_id"}, null, null, null);
        if (cursor == null) {
            return 0;
        }
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /** The id of the POI with this name. */
    public static int indexOfName(String name) {
        return firstId("name=?", name);
    }

    /** The id written in the text, if a POI has it. */
    public static int findId(String id) {
        return id == null ? -1 : parseId(Integer.parseInt(id));
    }

    /** The id, if a POI has it. */
    public static int parseId(int id) {
        return firstId("_id=?", Integer.toString(id));
    }

    public static void add(Waypoint poi) {
        resolver().insert(PoiLocations.CONTENT_URI, values(poi));
    }

    public static void update(int id, Waypoint poi) {
        updatePoi(id, poi);
    }

    public static void updatePoi(long id, Waypoint poi) {
        resolver().update(ContentUris.withAppendedId(PoiLocations.CONTENT_URI, id), values(poi), null, null);
    }

    /** The theme's boolean attribute, or the default when the theme does not set it. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
