// Stand-in for Firebase Analytics' internal task that sets a user property on its dispatcher
// (AnalyticsSegment's ad segment id): nothing is reported, so it does nothing when run.
package ndrive;

public class UserPropertyTask implements Runnable {
    public final Dispatcher dispatcher;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean fromApp;

    public UserPropertyTask(Dispatcher dispatcher, String origin, String name, Object value, boolean fromApp) {
        this.dispatcher = dispatcher;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
    }
}
