package ndrive;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public final class ChannelFactory {
    private ChannelFactory() {
    }

    /** a + b, or Long.MAX_VALUE when the sum overflows. */
    public static long addCap(long a, long b) {
        long sum = a + b;
        return sum < 0L ? Long.MAX_VALUE : sum;
    }

    /** The array's entries as strings; a missing array gives an empty list. */
    public static ArrayList toStringList(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /** The array's entries one by one; a missing array gives none. */
    public static Iterable iterate(JSONArray array) {
        ArrayList list = new ArrayList();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.opt(i));
            }
        }
        return list;
    }

    /** The string under the key, or null when the key is missing or JSON null. */
    public static String readString(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    /** As iterate: the array's entries one by one; a missing array gives none. */
    public static Iterable asIterable(JSONArray array) {
        return iterate(array);
    }

    /** The string under the key; empty when the key is missing or JSON null. */
    public static String optString(String key, JSONObject json) {
        return json.isNull(key) ? "" : json.optString(key);
    }
}
