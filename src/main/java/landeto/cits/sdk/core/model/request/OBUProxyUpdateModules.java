/*
 * Builds a JSON message with the numeric type 1 and a moduleGroups array listing the given group
 * names in list order.
 */
package landeto.cits.sdk.core.model.request;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OBUProxyUpdateModules {
    public static final OBUProxyUpdateModules INSTANCE = new OBUProxyUpdateModules();

    private OBUProxyUpdateModules(){

    };



    public static JSONObject getJsonObject(List<String> moduleGroups) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", 1);
        json.put("moduleGroups", new JSONArray(moduleGroups));
        return json;
    }
}
