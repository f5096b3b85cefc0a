package ndrive;

/** Where playback is in a track: the position (0 at the start, 1 at the end), when it was there, and the playback state. */
public final class TimedPosition {
    public final float position;
    public final long time;
    public final Object state;

    public TimedPosition(float position, long time, Object state) {
        this.position = position;
        this.time = time;
        this.state = state;
    }
}
