// Stand-in for the media player library's API 31 log-session holder under the name its metrics
// helper uses.
package ndrive;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder extends SessionInfo {
    public SessionIdHolder(LogSessionId sessionId) {
        super(sessionId);
    }
}
