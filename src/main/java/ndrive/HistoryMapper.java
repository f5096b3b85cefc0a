package ndrive;

import kotlin.Unit;

/**
 * The history index's boot steps; kind 2: once the index loaded, reads its entries (a stream
 * that ends when all are read), 3: once it is created, nothing more to wait for; 4: writes each
 * entry of a list of recents back to the index, completing when all are written.
 */
public final class HistoryMapper implements Reducer {
    public final HistoryRepository history;
    public final int kind;

    public HistoryMapper(HistoryRepository history, int kind) {
        this.history = history;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (this.kind == 4) {
            java.util.List writes = new java.util.ArrayList();
            for (Object entry : (java.util.List) value) {
                Candidate recent = (Candidate) entry;
                writes.add(this.history.syncEntry(recent, HistoryRepository.toJson(recent)).toObservable());
            }
            return Observable3.concat(writes);
        }
        if (this.kind == 2) {
            return Stream.wrap(this.history.remoteService.backend.observeCall("GetItems"));
        }
        return Stream.just(Unit.INSTANCE);
    }
}
