/*
 * Receives string actions, two-string bridge messages and named events with JSON payloads.
 */
package ndrive;

import org.json.JSONObject;

public interface WebMessageListener {
    void onAction(String str);

    void onBridgeMessage(String str, String str2);

    void onEvent(String str, JSONObject jSONObject);
}
