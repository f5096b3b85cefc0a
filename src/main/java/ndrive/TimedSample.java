package ndrive;

/** A value read at a time (milliseconds). */
public final class TimedSample {
    public final float value;
    public final long time;

    public TimedSample(float value, long time) {
        this.value = value;
        this.time = time;
    }
}
