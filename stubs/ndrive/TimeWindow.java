// Stand-in for the transport library's time window StartEndEncoder writes: start and end in ms.
package ndrive;

public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
