package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the recents once the history index is open (the first value of the repository's
 * open-state stream): the query text in the given fields (every recent without text), near area;
 * gives one list of recents read back from their records (reference: where distances are measured
 * from).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class QueryFunction implements Reducer {
    public final HistoryRepository repository;
    public final String query;
    public final AddressText area;
    public final List fields;
    public final AddressText reference;

    public QueryFunction(HistoryRepository repository, String query, AddressText area, List fields, AddressText reference) {
        this.repository = repository;
        this.query = query;
        this.area = area;
        this.fields = fields;
        this.reference = reference;
    }

    @Override
    public final Object apply(Object openState) {
        return Observable3.wrap((ObservableCore) openState).filter(value -> value != null).take(1).flatMap(open -> Observable3.defer(() -> {
            List found = new ArrayList();
            Observable2 records = repository.remoteService.search(HistoryRepository.INDEX_ID, query, area, null, fields, Boolean.FALSE, null);
            return Observable3.wrap(records).collect(found, (list, record) -> ((List) list).add(HistoryRepository.fromRecord((IndexedItem) record, reference)));
        }));
    }
}
