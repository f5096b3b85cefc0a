// Stand-in for the Firebase analytics connector implementation: one listener per origin; analytics
// can't be had here, so events are not sent anywhere.
package ndrive;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    public final Map<String, Object> listeners = new HashMap<>();

    /** The handle of the new registration, or null when origin already has a listener. */
    public synchronized ListenerHandle registerListener(String origin, Object listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return new ListenerHandle(origin);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
    }
}
