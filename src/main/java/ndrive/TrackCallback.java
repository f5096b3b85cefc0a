package ndrive;

import androidx.media2.common.SessionPlayer;

/**
 * Told when a player stops using one of its tracks.
 */
public interface TrackCallback {
    void onTrackDeselected(PlaybackEngine engine, SessionPlayer.TrackInfo track);
}
