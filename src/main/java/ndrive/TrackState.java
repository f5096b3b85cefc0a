package ndrive;

import java.util.List;

/** The player's current tracks. */
public final class TrackState {
    public final List tracks;

    public TrackState(List tracks) {
        this.tracks = tracks;
    }
}
