package ndrive;

/** A track being played and the playback state; the track's length is in the unit of the positions read against it. */
public final class TrackProgress {
    public final Track track;
    public final Object state;

    public TrackProgress(Track track, Object state) {
        this.track = track;
        this.state = state;
    }

    public static final class Track {
        public final float length;

        public Track(float length) {
            this.length = length;
        }
    }
}
