/*
 * Null-tolerant helpers over org.json that read an optional string field and parse text into a
 * JSONObject, returning null instead of throwing.
 */
package landeto.cits.sdk.core.extensions;

import org.json.JSONObject;

public final class JSONObject_ExtensionsKt {

    public JSONObject_ExtensionsKt() {
    }

    /**
     * Null comes back when the key is missing, when it maps to JSON null, or when reading it
     * throws.
     */
    public static final String getStringOrNull(JSONObject json, String key) {
        try {
            if (json.has(key) && !json.isNull(key)) {
                return json.getString(key);
            }
        } catch (Exception ignore) {
        }

        return null;
    }

    /**
     * Null text, or text that does not parse as a JSON object, gives null.
     */
    public static final JSONObject toJSONObject(String text) {
        if (text != null) {
            try {
                JSONObject jSONObject = new JSONObject(text);

                return jSONObject;
            } catch (Exception ignore) {
            }
        }

        return null;
    }
}
