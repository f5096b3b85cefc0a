// Stand-in for the websocket client library whose connections listen on the wrong-way message bus (SocketEventHandler); the app opens its one in WdwMonitor.
package ndrive;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
    private JsonUtil() {
    }

    /** The JSON object text holds. */
    public static JSONObject parse(String text) throws JSONException {
        return new JSONObject(text);
    }
}
