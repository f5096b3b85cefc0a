/*
 * Converts between flat string maps and JSON object text, and removes the map entries that match a
 * predicate.
 */
package landeto.cits.sdk.core.extensions;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class Map_ExtensionsKt {

    public Map_ExtensionsKt() {
    }

    /**
     * Null or empty text gives an empty map. A JSONException is swallowed, so text that does not
     * parse also yields an empty map, and each value is read with getString.
     */
    public static final Map<String, String> fromJsonString(String json) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        } else {
            try {
                JSONObject jObject = new JSONObject(json);
                Iterator<String> iterator = jObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    map.put(key, jObject.getString(key));
                }
            } catch (JSONException ignore) {
            }
            return map;
        }
    }

    /**
     * Matches are collected in a first pass and removed in a second, because removing from the map
     * while iterating its entry set would throw ConcurrentModificationException.
     */
    public static final <K, V> void removeAll(HashMap<K, V> map, Function2<? super K, ? super V, Boolean> predicate) {
        LinkedHashMap<K, V> itemsRemoved = new LinkedHashMap<>();

        for (Map.Entry<K, V> element : map.entrySet()) {
            if (predicate.invoke(element.getKey(), element.getValue())) {
                itemsRemoved.put(element.getKey(), element.getValue());
            }
        }

        for (Map.Entry<K, V> it : itemsRemoved.entrySet()) {
            map.remove(it.getKey());
        }
    }

    /**
     * An empty map gives "" rather than "{}", which fromJsonString reads back as an empty map.
     */
    public static final String toJsonString(Map<String, String> map) {
        if (map.isEmpty()) {
            return "";
        }
        return new JSONObject(map).toString();
    }
}
