/*
 * Builds a JSON object tagged DispatchMessageType.INFO_MESSAGE_RECEIVED that carries the given
 * message id, as a new object on each call; the INSTANCE field is not needed to call it.
 */
package landeto.cits.sdk.core.model.request.fleet.dispatch;

import landeto.cits.sdk.core.model.enums.DispatchMessageType;

import org.json.JSONException;
import org.json.JSONObject;

public final class FleetDispatchMessageReceived {

    public static final FleetDispatchMessageReceived INSTANCE = new FleetDispatchMessageReceived();

    private FleetDispatchMessageReceived() {
    }

    public static JSONObject getJSONObject(String id) throws JSONException{
        JSONObject jObj = new JSONObject();
        jObj.put("type", DispatchMessageType.INFO_MESSAGE_RECEIVED.getType());
        jObj.put("id", id);
        return jObj;
    }
}
