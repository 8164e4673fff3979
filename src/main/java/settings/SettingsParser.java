/*
 * Builds a Settings from JSON; malformed input may throw JSONException.
 */
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import app.measurement.ParseContext;

/** Parses settings JSON. */
public interface SettingsParser {
    Settings parse(ParseContext source, JSONObject json) throws JSONException;
}
