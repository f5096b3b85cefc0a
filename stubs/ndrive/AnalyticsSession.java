// Stand-in for an outside analytics SDK's session logger (one instance, flushed before an event is sent).
package ndrive;

public class AnalyticsSession {
    private static final AnalyticsSession INSTANCE = new AnalyticsSession();

    public static AnalyticsSession getInstance() {
        return INSTANCE;
    }

    public void flush() {
    }
}
