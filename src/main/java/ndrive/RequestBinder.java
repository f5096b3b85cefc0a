package ndrive;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds a request to this device before the client sends it: the device's registration (its model
 * and the licence token as credentials, NotificationHelper's payload) is added to the JSON body, so
 * the server answers for this device. The binding needs nothing of the client.
 */
public final class RequestBinder {
    public final NotificationHelper helper;

    public RequestBinder(NetworkClient client, NotificationHelper helper) {
        this.helper = helper;
    }

    public final void bind(HttpRequest2 request) {
        try {
            JSONObject body = request.body == null ? new JSONObject() : new JSONObject(request.body);
            JSONObject device = helper.buildPayload();
            for (Iterator keys = device.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                body.put(key, device.get(key));
            }
            request.body = body.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("The request's body is not JSON", e);
        }
    }
}
