package ndrive;

import org.json.JSONException;
import org.json.JSONObject;

/** A view's place on screen as the ad viewability reports write it: x, y, width and height. */
public final class GeometryJson {
    private GeometryJson() {
    }

    public static JSONObject fromRect(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json;
    }
}
