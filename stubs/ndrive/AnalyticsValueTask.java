// Stand-in for Firebase Analytics' internal task that hands a value (user id, segment id...) to its
// dispatcher (AnalyticsSegment, PrefixType): nothing is reported, so it does nothing when run.
package ndrive;

public class AnalyticsValueTask implements Runnable {
    public final Dispatcher dispatcher;
    public final String value;
    public final int kind;

    public AnalyticsValueTask(Dispatcher dispatcher, String value, int kind) {
        this.dispatcher = dispatcher;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
