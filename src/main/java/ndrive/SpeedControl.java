package ndrive;

/** The bounds, in microseconds, within which a live stream's playback speed is adjusted. */
public final class SpeedControl {
    public final long minMicros;
    public final long maxMicros;

    public SpeedControl(long minMicros, long maxMicros) {
        this.minMicros = minMicros;
        this.maxMicros = maxMicros;
    }
}
