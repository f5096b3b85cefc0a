/*
 * Appends a map's entries to a URL as a query string, with each name and value form-encoded by
 * encode, and returns the new string.
 */
package ndrive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** The URL with each parameter appended as an encoded name=value pair. */
    public static String withQuery(String url, Map params) {
        StringBuilder sb = new StringBuilder(url);
        // A URL that already holds '?' gets '&' before its first pair, so "a?x=1" with {y:2} gives
        // "a?x=1&y=2".
        char separator = url.indexOf('?') < 0 ? '?' : '&';
        for (Object o : params.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            sb.append(separator).append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            separator = '&';
        }
        return sb.toString();
    }

    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
