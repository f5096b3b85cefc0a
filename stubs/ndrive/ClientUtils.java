// Stand-in for the ads SDK's client utilities: a map of parameters as a JSON object.
package ndrive;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientUtils {
    public JSONObject toJson(Map params) throws JSONException {
        JSONObject json = new JSONObject();
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            json.put(String.valueOf(e.getKey()), e.getValue());
        }
        return json;
    }
}
