package ndrive;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

/** Applies the log session id of a session to an {@link AudioTrack}. */
public abstract class AudioTrackLogSession {

  public static void setLogSession(AudioTrack audioTrack, SessionHolder sessionHolder) {
    SessionInfo sessionInfo = sessionHolder.info;
    // Only a real session id is applied; LOG_SESSION_ID_NONE leaves the track untouched. This API
    // needs Android 12 (API 31).
    if (!sessionInfo.sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
      audioTrack.setLogSessionId(sessionInfo.sessionId);
    }
  }
}
