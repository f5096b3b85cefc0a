package ndrive;

/** The recents load of the car search screen (as HistorySearchHolder). */
public final class HistorySearchTask {
    public final Object configProvider;
    public final Object historySource;
    public final Scheduler uiScheduler;

    public HistorySearchTask(Object configProvider, Object historySource, Scheduler uiScheduler) {
        this.configProvider = configProvider;
        this.historySource = historySource;
        this.uiScheduler = uiScheduler;
    }
}
