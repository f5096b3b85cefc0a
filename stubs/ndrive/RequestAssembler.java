// Stand-in for the HTTP client library's request builder (the copy's own is not in this build):
// the query of the request being built, a parameter at a time.
package ndrive;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class RequestAssembler {
    public final StringBuilder query = new StringBuilder();

    /** Adds name (and =value when there is one), form-encoded unless encoded says it already is. */
    public void addParameter(String name, String value, boolean encoded) {
        if (query.length() > 0) {
            query.append('&');
        }
        query.append(encoded ? name : encode(name));
        if (value != null) {
            query.append('=').append(encoded ? value : encode(value));
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
