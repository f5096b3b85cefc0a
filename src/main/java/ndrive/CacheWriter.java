package ndrive;

/**
 * Kind 1: the recents a name search found, kept by the repository as its last query's answer and
 * handed on in list order (deleted ones left out, most recently used first).
 */
public final class CacheWriter implements Reducer {
    public final HistoryRepository repository;
    public final int kind;

    public CacheWriter(HistoryRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Object recents = new HistorySorter(repository, 0).apply(value);
        repository.lastQuery = String.valueOf(((java.util.List) recents).size());
        return Observable3.just(recents);
    }
}
