package ndrive;

/**
 * Session limits of the crash-reporting settings.
 */
public final class TagLogger {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public TagLogger(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
