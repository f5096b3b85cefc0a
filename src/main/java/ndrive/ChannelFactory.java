package ndrive;

import org.json.JSONArray;

import java.util.ArrayList;

public final class ChannelFactory {
    private ChannelFactory() {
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
}
