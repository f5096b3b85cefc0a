// Stand-in for the media player library's stream time base: ticks per second.
package ndrive;

public final class TimeBase {
    public final long ticksPerSecond;

    public TimeBase(long ticksPerSecond) {
        this.ticksPerSecond = ticksPerSecond;
    }
}
