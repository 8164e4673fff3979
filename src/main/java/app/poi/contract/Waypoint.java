package app.poi.contract;

import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * A point of interest: a location with a name, a colour, its row id in the POI provider and, in
 * the extras, its "selection" flag.
 */
public class Waypoint extends Location {
    private String name = "";
    /** Yellow, the edit dialog's first swatch, until another colour is set. */
    private int color = Color.YELLOW;
    private int id = -1;

    public Waypoint() {
        super(LocationManager.GPS_PROVIDER);
        setExtras(new Bundle());
    }

    public Waypoint(Location location) {
        super(location);
        if (getExtras() == null) {
            setExtras(new Bundle());
        }
    }

    /**
     * Reads the row the cursor is on; the cursor holds the columns of PoiListFragment.COLUMNS.
     */
    public Waypoint(Cursor cursor) {
        this();
        id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        setLatitude(cursor.getDouble(cursor.getColumnIndexOrThrow("latitude")));
        setLongitude(cursor.getDouble(cursor.getColumnIndexOrThrow("longitude")));
        setAltitude(cursor.getDouble(cursor.getColumnIndexOrThrow("altitude")));
        setAccuracy(cursor.getFloat(cursor.getColumnIndexOrThrow("range")));
        color = cursor.getInt(cursor.getColumnIndexOrThrow("color"));
        getExtras().putBoolean("selection", cursor.getInt(cursor.getColumnIndexOrThrow("selection")) != 0);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /** The row id as the provider's key. */
    public String poiId() {
        return Integer.toString(id);
    }

    public boolean isSelected() {
        return getExtras().getBoolean("selection");
    }
}
