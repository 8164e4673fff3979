/*
 * Reads one JSON object from the reader and keeps it as root, then pulls three optional fields
 * from it. A missing "ad_html" or "ad_base_url" key leaves that field null, and "ad_json" is null
 * when it is absent or is not an object.
 */
package unnamed;

import android.util.JsonReader;

import org.json.JSONObject;

public final class AdResponseParser {
    public final JSONObject root;
    public final JSONObject adJson;
    public final String baseUrl;
    public final String html;

    public AdResponseParser(JsonReader jsonReader) {
        this.root = CommonUtils.readJsonObject(jsonReader);
        this.html = root.optString("ad_html", null);
        this.baseUrl = root.optString("ad_base_url", null);
        this.adJson = root.optJSONObject("ad_json");
    }
}
