/*
 * Builds a JSONObject with the integer keys x, y, width and height; the checked JSONException is
 * rethrown unchecked, so callers need no try block.
 */
package geometry;

import org.json.JSONException;
import org.json.JSONObject;

public class BoundsJson {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return bounds;
    }
}
