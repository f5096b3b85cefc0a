package ndrive;

import android.net.Uri;

import java.util.Map;

/**
 * The backend's endpoints: buildUrl(kind, params) gives the URL of endpoint kind, with the params
 * as its query (request gives it as a stream). The base URL is a setting, so runs point it at this machine.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Analytics {
    public final String baseUrl;
    /** The user id the requests are keyed by. */
    public final String uid;

    public Analytics(String baseUrl, String uid) {
        this.baseUrl = baseUrl;
        this.uid = uid;
    }

    /** The URL of endpoint kind with params (may be null). */
    public final String buildUrl(int kind, Map params) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon().appendPath(String.valueOf(kind));
        if (params != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) params.entrySet()) {
                builder.appendQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }

    /** The URL of endpoint kind with params, as a stream of one value. */
    public final Observable2 request(int kind, Map params) {
        return Observable2.just(buildUrl(kind, params));
    }
}
