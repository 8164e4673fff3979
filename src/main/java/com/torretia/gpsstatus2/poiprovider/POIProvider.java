/*
 * Content provider over an SQLite database with two tables, locations and categories. Each URI is
 * matched to a code from 0 to 3. Even codes mean a whole table and odd codes mean one row, whose
 * id is the last path segment; TABLES maps a code to its table name. query, insert, delete and
 * update all pass through match, where and whereArgs. Each write notifies observers of the URI, so
 * cursors returned by query, which register on that URI, are told the data changed.
 */
package com.torretia.gpsstatus2.poiprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import app.config.ConfigStrings;

/**
 * The points of interest: tables locations and categories of the database locations.db, under
 * content://com.torretia.gpsstatus2.poiprovider/locations[/id] and .../categories[/id].
 */
public class POIProvider extends ContentProvider {
    public static final String AUTHORITY = "com.torretia.gpsstatus2.poiprovider";
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    /**
     * Indexed by match code: 0 and 1 both name locations, while 2 and 3 name categories.
     */
    private static final String[] TABLES = {"locations", "locations", "categories", "categories"};

    static {
        // Codes alternate table and row URIs, so parity alone tells where and whereArgs whether to
        // add an id condition.
        uriMatcher.addURI(AUTHORITY, "locations", 0);
        uriMatcher.addURI(AUTHORITY, "locations/#", 1);
        uriMatcher.addURI(AUTHORITY, "categories", 2);
        uriMatcher.addURI(AUTHORITY, "categories/#", 3);
    }

    /**
     * Created in onCreate; the helper opens the database when getReadableDatabase or
     * getWritableDatabase is first called.
     */
    private SQLiteOpenHelper helper;

    static final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Version 1, so onCreate builds both tables when the database file does not exist yet.
            super(context, ConfigStrings.locationsDbName, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // selection, state and user_order default to 0, so inserts that leave them out still
            // sort under user_order.
            db.execSQL("CREATE TABLE locations (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                    + " description TEXT, latitude REAL, longitude REAL, altitude REAL, url TEXT,"
                    + " range REAL, datum TEXT, color INTEGER, selection INTEGER DEFAULT 0,"
                    + " state INTEGER DEFAULT 0, user_order INTEGER DEFAULT 0, created_on INTEGER,"
                    + " modified_on INTEGER)");
            db.execSQL("CREATE TABLE categories (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        return true;
    }

    /**
     * Every public operation starts here, so an unmatched URI throws IllegalArgumentException
     * before any database access.
     */
    private static int match(Uri uri) {
        int match = uriMatcher.match(uri);
        if (match == UriMatcher.NO_MATCH) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    /** A row URI narrows the selection to its id, given as an argument. */
    private static String where(int match, String selection) {
        if (match % 2 == 0) {
            return selection;
        }
        // For locations/7 with selection "name=?", the result is "_id=? AND (name=?)"; the
        // parentheses keep an OR in the caller's selection inside the id condition.
        return selection == null ? "_id=?" : "_id=? AND (" + selection + ")";
    }

    private static String[] whereArgs(Uri uri, int match, String[] selectionArgs) {
        if (match % 2 == 0) {
            return selectionArgs;
        }
        // The id goes first to bind to the leading "_id=?". For locations/7 with args ["Home"],
        // the result is ["7", "Home"].
        int n = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[n + 1];
        args[0] = uri.getLastPathSegment();
        for (int i = 0; i < n; i++) {
            args[i + 1] = selectionArgs[i];
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = match(uri);
        Cursor cursor = helper.getReadableDatabase().query(TABLES[match], projection,
                where(match, selection), whereArgs(uri, match, selectionArgs), null, null, sortOrder);
        // Registers the cursor on this URI, so the notifyChange calls in insert, delete and update
        // reach its observers.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int match = match(uri);
        // For example, locations gives vnd.android.cursor.dir/vnd.torretia.locations and
        // categories/3 gives vnd.android.cursor.item/vnd.torretia.categories.
        return (match % 2 == 0 ? "vnd.android.cursor.dir/" : "vnd.android.cursor.item/")
                + "vnd.torretia." + TABLES[match];
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = match(uri);
        long id = helper.getWritableDatabase().insert(TABLES[match], null, values);
        // SQLiteDatabase.insert returns -1 when the row is not inserted; null is then returned and
        // no change is signalled.
        if (id == -1) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = match(uri);
        int count = helper.getWritableDatabase().delete(TABLES[match],
                where(match, selection), whereArgs(uri, match, selectionArgs));
        // Observers are notified even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = match(uri);
        int count = helper.getWritableDatabase().update(TABLES[match], values,
                where(match, selection), whereArgs(uri, match, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
