package ndrive;

import org.json.JSONObject;

/**
 * Sends an event to the bridge's page: a call of the event's name with its JSON.
 */
public final class JsonDispatch {
    private JsonDispatch() {
    }

    public static void dispatch(WebViewBridge bridge, String name, JSONObject json) {
        bridge.onBridgeMessage(name, json.toString());
    }
}
