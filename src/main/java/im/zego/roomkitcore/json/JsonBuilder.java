/*
 * Fluent wrapper that collects key-value pairs into one JSONObject and renders it as a string.
 */
package im.zego.roomkitcore.json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonBuilder {

    private JSONObject json = new JSONObject();

    /**
     * A pair that org.json rejects, such as a NaN double, is printed and skipped, so chained calls
     * carry on.
     */
    public <T> JsonBuilder put(String key, T value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public String toJsonString() {
        return json.toString();
    }
}
