package ndrive;

import org.json.JSONObject;

/**
 * A JSON payload to hand on after a request to url (TaskRunnable's default kind): the client is
 * taken from clientHolder (a ConfigValue) at each run; with skipRequest the payload goes on
 * without any request.
 */
public final class PayloadRequest {
    public final boolean skipRequest;
    public final JSONObject payload;
    public final Holder clientHolder;
    public final String url;

    public PayloadRequest(boolean skipRequest, JSONObject payload, Holder clientHolder, String url) {
        this.skipRequest = skipRequest;
        this.payload = payload;
        this.clientHolder = clientHolder;
        this.url = url;
    }
}
