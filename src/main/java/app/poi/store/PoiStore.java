package app.poi.store;

import app.poi.contract.Waypoint;

import java.io.InputStream;
import java.util.List;

/**
 * Base of the POI file parsers: reads the points that a document holds.
 */
public abstract class PoiStore {
    public abstract List<Waypoint> parse(InputStream stream);
}
