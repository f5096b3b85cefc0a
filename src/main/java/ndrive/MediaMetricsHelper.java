/*
 * Obtains a log session id for playback metrics. When the metrics service exists, it creates a
 * platform playback session and optionally registers its listener with the player. Otherwise it
 * logs a warning and falls back to LOG_SESSION_ID_NONE.
 */
package ndrive;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public abstract class MediaMetricsHelper {

  public static SessionIdHolder createMetricsSession(Context context, AnalyticsDispatcher player, boolean enableLogging){
    Object session;
    MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
    if(manager==null){
      session=null;
    } else {
      session=new PlaybackSessionListener(context, manager.createPlaybackSession());
    }
    // Without the service the caller still gets a holder carrying LOG_SESSION_ID_NONE, so this
    // method never returns null.
    if(session==null){
      BranchUtils.logWarning("ExoPlayerImpl", "MediaMetricsService unavailable.");
      session=new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
    } else {
      // With enableLogging false the session still exists, but the player does not report to it.
      if(enableLogging){
        player.addListener((PlaybackSessionListener) session);
      }
      session=new SessionIdHolder(((PlaybackSessionListener) session).playbackSession.getSessionId());
    }
    return (SessionIdHolder) session;
  }
}
