// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.json;

public class JSONObject {
    private final org.json.JSONObject values = new org.json.JSONObject();

    public JSONObject put(String name, Object value) throws JSONException {
        try {
            values.put(name, value);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
        return this;
    }

    public JSONObject put(String name, long value) throws JSONException {
        return put(name, (Object) value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
