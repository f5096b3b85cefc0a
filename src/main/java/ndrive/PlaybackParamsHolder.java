package ndrive;

import android.media.PlaybackParams;

/** A player's playback params, as read from and handed to a PlaybackParamsStore. */
public final class PlaybackParamsHolder {
    public PlaybackParams params;
}
