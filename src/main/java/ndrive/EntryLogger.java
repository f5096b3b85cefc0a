package ndrive;

/**
 * Kind 5: takes the stream of extra history entries and marks each deleted in the repository
 * (stored with its deleted flag set, as save stores a used one).
 */
public final class EntryLogger implements Reducer {
    public final HistoryRepository repository;
    public final int kind;

    public EntryLogger(HistoryRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return ((Observable3) value).flatMap(entry -> {
            Candidate candidate = (Candidate) entry;
            Candidate deleted = new Candidate(candidate, candidate.parent, System.currentTimeMillis(), true, candidate.address, candidate.subtitle);
            return repository.syncEntry(deleted, HistoryRepository.toJson(deleted)).toObservable();
        });
    }
}
