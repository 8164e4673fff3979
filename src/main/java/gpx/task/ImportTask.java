/*
 * Runs in two steps that share the request field. doInBackground opens the uri, parses it, inserts
 * every point and returns either an Integer count or the Exception it caught. onPostExecute then
 * passes that value to the request's callback unchanged, so the callback has to tell success from
 * failure by the value's type.
 */
package gpx.task;

import android.content.ContentValues;
import android.os.AsyncTask;

import app.poi.contract.PoiLocations;
import app.poi.contract.Waypoint;

import gpx.parse.ImportRequest;
import gpx.parse.TrackParser;

import java.io.InputStream;
import java.util.List;

/**
 * Parses the requested document in the background, stores each point through the POI provider
 * and hands the callback the number stored, or the exception that stopped the import.
 */
public final class ImportTask extends AsyncTask<ImportRequest, Void, Object> {
    public final int kind;
    public final TrackParser parser;
    /**
     * Set in doInBackground and read in onPostExecute, which runs after it on the main thread.
     */
    private ImportRequest request;

    public ImportTask(int kind, TrackParser parser) {
        this.kind = kind;
        this.parser = parser;
    }

    @Override
    protected Object doInBackground(ImportRequest... requests) {
        // Only the first request is imported; any further ones are ignored.
        ImportRequest request = requests[0];
        this.request = request;
        // try-with-resources closes the stream whether parsing and inserting finish or throw.
        try (InputStream stream = request.contentResolver.openInputStream(request.uri)) {
            List<Waypoint> points = parser.parse(stream);
            for (Waypoint point : points) {
                ContentValues values = new ContentValues(5);
                values.put("name", point.getName());
                values.put("latitude", point.getLatitude());
                values.put("longitude", point.getLongitude());
                values.put("altitude", point.getAltitude());
                values.put("color", point.getColor());
                // Rows go in one at a time, so an exception partway through keeps the rows already
                // inserted.
                request.contentResolver.insert(PoiLocations.CONTENT_URI, values);
            }
            // With three parsed waypoints and no failures the callback gets the Integer 3.
            return points.size();
        } catch (Exception e) {
            // Any failure is returned as the result rather than thrown.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        request.callback.onResult(result);
    }
}
