package ndrive;

/**
 * The recents list of a search screen: configProvider gives the position, historySource the
 * history searched, uiScheduler where the list is delivered.
 */
public final class HistorySearchHolder {
    public final Object configProvider;
    public final Object historySource;
    public final Scheduler uiScheduler;

    public HistorySearchHolder(Object configProvider, Object historySource, Scheduler uiScheduler) {
        this.configProvider = configProvider;
        this.historySource = historySource;
        this.uiScheduler = uiScheduler;
    }
}
