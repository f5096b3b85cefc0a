package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Kind 0: the recents as the screens list them: the deleted ones left out, the most recently used
 * first, at most the repository's maxEntries.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HistorySorter implements Reducer {
    public final HistoryRepository repository;
    public final int kind;

    public HistorySorter(HistoryRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        List recents = new ArrayList();
        for (Object entry : (List) value) {
            if (!((Candidate) entry).isDeleted) {
                recents.add(entry);
            }
        }
        Collections.sort(recents, (a, b) -> Long.compare(lastUse((Candidate) b), lastUse((Candidate) a)));
        return recents.size() > repository.maxEntries ? new ArrayList(recents.subList(0, repository.maxEntries)) : recents;
    }

    static long lastUse(Candidate recent) {
        return recent.lastUpdate != null ? recent.lastUpdate.longValue() : 0L;
    }
}
