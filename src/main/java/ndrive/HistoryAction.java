package ndrive;

/** kind 0: the history index is loaded and created: cached rows and queries are read afresh. */
public final class HistoryAction implements Action {
    public final HistoryRepository history;
    public final int kind;

    public HistoryAction(HistoryRepository history, int kind) {
        this.history = history;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.history.cachedRows = null;
        this.history.lastQuery = null;
    }
}
