// Stand-in for the media player library's seekable stream as its linear seek map reads it: the
// stream's time base, where its data starts and ends, and its duration in time-base ticks.
package ndrive;

public final class SeekSource {
    public final Object timeBase;
    public final long dataStart;
    public final long dataEnd;
    public final long durationTicks;

    public SeekSource(TimeBase timeBase, long dataStart, long dataEnd, long durationTicks) {
        this.timeBase = timeBase;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.durationTicks = durationTicks;
    }
}
