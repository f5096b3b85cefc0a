/*
 * The constructor reads one JSON object from a JsonReader. It keeps the string under params and
 * copies the string pairs of the nested signal_dictionary object into a Bundle, skipping all other
 * keys. The reader must be positioned at the start of an object and is left just after its end.
 */
package ndrive;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SignalParamsParser {
    public String cachedName;
    public final Bundle signalDictionary = new Bundle();
    public final String params;

    public SignalParamsParser(JsonReader jsonReader) throws IOException {
        Map hashMap = new HashMap();
        jsonReader.beginObject();
        String str = "";
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name == null) {
                // A null name is treated as empty so that hashing it cannot fail.
                name = "";
            }
            // Names are matched by hash first and then confirmed with equals; any other name maps
            // to -1 and its value is skipped.
            int hashCode = name.hashCode();
            int i;
            if (hashCode != -995427962) {
                if (hashCode == -271442291 && name.equals("signal_dictionary")) {
                    i = 1;
                } else {
                    i = -1;
                }
            } else if (name.equals("params")) {
                i = 0;
            } else {
                i = -1;
            }
            switch (i) {
                case 0:
                    str = jsonReader.nextString();
                    break;
                case 1:
                    Map hashMap2 = new HashMap();
                    // A repeated signal_dictionary key replaces the earlier map instead of merging
                    // with it.
                    hashMap = hashMap2;
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        // Each nested value is read with nextString, so an object, array or null
                        // there makes the reader throw.
                        hashMap2.put(jsonReader.nextName(), jsonReader.nextString());
                    }
                    jsonReader.endObject();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        this.params = str;
        jsonReader.endObject();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // Entries with a null key or a null value are left out of the Bundle.
            if (!(entry.getKey() == null || entry.getValue() == null)) {
                this.signalDictionary.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
