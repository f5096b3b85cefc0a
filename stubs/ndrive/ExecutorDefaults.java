// Stand-in for the trip-monitoring SDK's executor defaults: no flags set.
package ndrive;

public final class ExecutorDefaults {
    public static final int flags = 0;

    private ExecutorDefaults() {
    }
}
