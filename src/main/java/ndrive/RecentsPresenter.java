package ndrive;

/** The presenter of the recents selection screen (QuickRecentsSelectFragment): the edit presenter's selection over recents. */
public final class RecentsPresenter extends QuickEditPresenter {
    public HistorySource history;

    /** Every recent, newest first. */
    @Override
    public final Observable3 items() {
        return ((HistoryRepository) history).observeAll().toObservable();
    }
}
