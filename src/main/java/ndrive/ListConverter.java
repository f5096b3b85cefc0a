package ndrive;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import kotlin.jvm.functions.Function1;

/**
 * Converts a list by mapping each of its elements (in order) with the mapper of a converter config;
 * as the doc table's converter (kind 10) it stores a list of strings as one JSON text and reads it back.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListConverter {
    public final Function1 mapper;

    public ListConverter(Function1 mapper) {
        this.mapper = mapper;
    }

    public ListConverter(int kind) {
        this((Function1) null);
    }

    /** The list a stored text holds (null for a NULL column). */
    public static List<String> fromString(String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            List<String> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(array.isNull(i) ? null : array.getString(i));
            }
            return list;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a stored list: " + text, e);
        }
    }

    /** The text a list is stored as (null for null). */
    public static String toString(List<String> list) {
        return list == null ? null : new JSONArray(list).toString();
    }

    public final List convert(List list) {
        ArrayList result = new ArrayList(list.size());
        for (Object item : list) {
            result.add(mapper.invoke(item));
        }
        return result;
    }
}
