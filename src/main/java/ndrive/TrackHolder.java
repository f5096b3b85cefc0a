package ndrive;

import androidx.media2.common.SessionPlayer;

/**
 * The track a track event is about.
 */
public final class TrackHolder {
    public final SessionPlayer.TrackInfo track;

    public TrackHolder(SessionPlayer.TrackInfo track) {
        this.track = track;
    }
}
