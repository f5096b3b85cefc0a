// Stand-in for the media player library's API 31 log-session holder of a player id.
package ndrive;

import android.media.metrics.LogSessionId;

public class SessionInfo {
    public final LogSessionId sessionId;

    public SessionInfo(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
