/*
 * Builds the JSON answer to a dispatch question, tagged REPLY_QUESTION_MESSAGE, as a new object on
 * each call.
 */
package landeto.cits.sdk.core.model.request.fleet.dispatch;

import landeto.cits.sdk.core.model.enums.DispatchMessageType;

import org.json.JSONException;
import org.json.JSONObject;

public final class FleetDispatchMessageReply {

    public static final FleetDispatchMessageReply INSTANCE = new FleetDispatchMessageReply();

    private FleetDispatchMessageReply() {
    }

    public static JSONObject getJSONObject(String messageId, String suggestedReplyKey) throws JSONException {
        JSONObject jObj = new JSONObject();
        jObj.put("type", DispatchMessageType.REPLY_QUESTION_MESSAGE.getType());
        // The wire keys differ from the parameter names: messageId goes out as repliesToMessageID
        // and suggestedReplyKey as replyOptionID.
        jObj.put("repliesToMessageID", messageId);
        jObj.put("replyOptionID", suggestedReplyKey);
        return jObj;
    }
}
