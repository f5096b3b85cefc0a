/*
 * Callable that fetches a response body through an HttpDownloader and parses it as JSON. It
 * returns a JSONObject when type is 0 and a JSONArray for any other type. Both branches mark
 * requests that carry a body as JSON and fetch the text with getKey. They throw a RuntimeException
 * when no text comes back or the text fails to parse, so callers get either parsed JSON or an
 * exception, never null.
 */
package ndrive;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestTask implements Callable {

    public final int type;
    public final HttpDownloader client;
    public final HttpRequest2 request;

    public JsonRequestTask(HttpDownloader client, HttpRequest2 request, int type) {
        this.type = type;
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object call() {
        switch (type) {
            case 0: {
                HttpRequest2 request = this.request;
                // This changes the request object itself, so the content type stays set for any
                // later use of the same request.
                if (request.body != null) {
                    request.contentType = "application/json";
                }

                HttpDownloader client = this.client;
                String json = client.getKey(request);
                JSONObject result = null;
                if (json != null) {
                    try {
                        result = new JSONObject(json);
                    } catch (JSONException e) {
                        // A parse failure is logged here and then falls through to the exception
                        // below, which does not carry the JSONException as its cause.
                        client.logger.error(e, "Error parsing json request", new Object[0]);
                    }
                }

                if (result != null) {
                    return result;
                }
                throw new RuntimeException("Error requesting Json");
            }
            default: {
                HttpRequest2 request = this.request;
                if (request.body != null) {
                    request.contentType = "application/json";
                }

                HttpDownloader client = this.client;
                String json = client.getKey(request);
                JSONArray result = null;
                if (json != null) {
                    try {
                        result = new JSONArray(json);
                    } catch (JSONException e) {
                        client.logger.error(e, "Error parsing json request", new Object[0]);
                    }
                }

                if (result != null) {
                    return result;
                }
                throw new RuntimeException("Error requesting JsonArray");
            }
        }
    }
}
