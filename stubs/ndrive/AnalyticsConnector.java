// Stand-in for the Firebase analytics connector.
package ndrive;

import android.os.Bundle;

public interface AnalyticsConnector {
    void logEvent(String origin, String name, Bundle params);
}
