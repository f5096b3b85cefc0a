// Stand-in for the background-work SDK's logger (its internals are not served): logs nothing.
package ndrive;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger getInstance() {
        return INSTANCE;
    }

    public final void flush() {
    }
}
