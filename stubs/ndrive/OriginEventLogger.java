// Stand-in for the crash-reporting SDK's analytics logger: logs each event through the connector
// under the crash reporter's origin.
package ndrive;

import android.os.Bundle;

public class OriginEventLogger implements StateValue {
    public final AnalyticsConnector connector;

    public OriginEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void logEvent(Bundle bundle) {
        connector.logEvent("clx", "_ae", bundle);
    }
}
