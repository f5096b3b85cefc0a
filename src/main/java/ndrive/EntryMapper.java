package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Kind 2: the history entries a saved place's query found, as a stream of the extra ones: the
 * entries still live, most recently used first, without the newest maxEntries (the ones kept).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EntryMapper implements Reducer {
    public final HistoryRepository repository;
    public final int kind;

    public EntryMapper(HistoryRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        List live = new ArrayList();
        for (Object entry : (List) value) {
            if (!((Candidate) entry).isDeleted) {
                live.add(entry);
            }
        }
        Collections.sort(live, (a, b) -> Long.compare(HistorySorter.lastUse((Candidate) b), HistorySorter.lastUse((Candidate) a)));
        return Observable3.fromIterable(live.size() > repository.maxEntries ? live.subList(repository.maxEntries, live.size()) : Collections.emptyList());
    }
}
