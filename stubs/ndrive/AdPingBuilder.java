// Stand-in for the Google Mobile Ads SDK's builder of a status ping (that SDK is not part of this build):
// it gathers the ping's entries and sends nothing.
package ndrive;

import java.util.concurrent.ConcurrentHashMap;

public final class AdPingBuilder {
    public final ConcurrentHashMap primary = new ConcurrentHashMap();

    public void putAdInfo(Object adInfo) {
    }

    public void putEntry(String key, String value) {
        primary.put(key, value);
    }

    public void executeTask() {
    }
}
