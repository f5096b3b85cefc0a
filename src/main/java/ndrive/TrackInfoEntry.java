package ndrive;

import androidx.media2.common.SessionPlayer;

/**
 * A command a PlaybackEngine waits on: its call code, the future its caller holds and, for a track
 * command, the track.
 */
public final class TrackInfoEntry {
    public final int what;
    public final ResultFuture future;
    public final SessionPlayer.TrackInfo trackInfo;

    public TrackInfoEntry(int what, ResultFuture future, SessionPlayer.TrackInfo trackInfo) {
        this.what = what;
        this.future = future;
        this.trackInfo = trackInfo;
    }
}
