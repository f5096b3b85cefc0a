package ndrive;

/**
 * The recent kept for place. Kind 1 (once the index is open): the recent with the place's original
 * id, or an error when there is none. Kind 0 (saving place): writes the recent, the one found (used
 * again now, updated) or, when none was found, one made from the place (added to the history index).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class HistoryLookup implements Reducer {
    public final HistoryRepository repository;
    public final SearchResult2 place;
    public final int kind;

    public HistoryLookup(HistoryRepository repository, SearchResult2 place, int kind) {
        this.repository = repository;
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 1) {
            String originalId = place.getOriginalId();
            return repository.query(null, null, HistoryRepository.DETAIL_FIELDS, null).flatMap(found -> {
                for (Object entry : (java.util.List) found) {
                    Candidate recent = (Candidate) entry;
                    if (!recent.isDeleted && originalId.equals(recent.originalId)) {
                        return Observable3.just(recent);
                    }
                }
                return Observable3.error(new RuntimeException("Not in history: " + originalId));
            });
        }
        long now = System.currentTimeMillis();
        if (value instanceof Candidate) {
            Candidate found = (Candidate) value;
            Candidate used = new Candidate(found, found.parent, now, false, place.address, place.getSubtitle());
            return repository.syncEntry(used, HistoryRepository.toJson(used)).toObservable();
        }
        Candidate recent = new Candidate(null, place.id, place.source, place.kind, place.location, place.distance, place.originalName,
                place.name, place.parentName, place.streetName, place.houseNumber, place.address, place.getDetailedAddress(),
                place.description, place.getTelephones(), place.websites, place.emails, place.iconUrl, null, Long.valueOf(now),
                false, 0, place.poiCategory, 0, place.gasBrand, null, place.getSubtitle());
        return repository.remoteService.addItem(HistoryRepository.INDEX_ID, repository.cachedRows, recent.getLocation(), HistoryRepository.toJson(recent), null);
    }
}
