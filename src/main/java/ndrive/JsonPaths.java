package ndrive;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads nested JSON by a path of keys: the array at the end of the path, or null when any step is
 * missing; and the objects of an array.
 */
public final class JsonPaths {
    private JsonPaths() {
    }

    public static JSONArray getArray(JSONObject root, String... path) {
        JSONObject node = root;
        for (int i = 0; i < path.length - 1; i++) {
            node = node == null ? null : node.optJSONObject(path[i]);
        }
        return node == null ? null : node.optJSONArray(path[path.length - 1]);
    }

    public static JSONArray optArray(JSONObject root, String... path) {
        return getArray(root, path);
    }

    /** The array's elements that are objects, in order; none for a null array. */
    public static List<JSONObject> objects(JSONArray array) {
        ArrayList<JSONObject> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }
}
