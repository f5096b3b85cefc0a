// Stand-in for the media player library's media-metrics listener: the platform playback session
// a player's metrics would go to (the player's events are not turned into metrics here).
package ndrive;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public final class PlaybackSessionListener {
    public final Context context;
    public final PlaybackSession playbackSession;

    public PlaybackSessionListener(Context context, PlaybackSession playbackSession) {
        this.context = context;
        this.playbackSession = playbackSession;
    }
}
