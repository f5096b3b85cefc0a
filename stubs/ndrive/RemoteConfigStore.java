// Stand-in for the Firebase Remote Config client (outside SDK): no server is reached; values are
// those put in by a fetch, and a key never fetched reads as "" as the client's own default does.
package ndrive;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigStore extends DualSource {
    final Map<String, String> values = new HashMap<>();
    public long lastFetchExpiration = -1L;

    /** The fetched string under key, "" when there is none. */
    public String getValue(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /** A fetch with the given cache expiration (seconds); without a server it brings no values. */
    public void fetch(long expirationSeconds) {
        lastFetchExpiration = expirationSeconds;
    }
}
