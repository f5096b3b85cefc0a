/*
 * Maps stream values into new observables, with kind choosing the mode. Kind 0 fetches results for
 * a list of keys from the SearchRepository and sorts them back into the key list's order; any
 * other kind takes one SearchResult2 and either loads missing details for a SearchItem or passes
 * it to a new DemoSimulationStream.
 */
package ndrive;

import java.util.HashMap;
import java.util.List;

public final class ProductFlowMapper implements Reducer {
    public final int kind;
    public final SearchSource source;

    public ProductFlowMapper(SearchSource searchSource, int i) {
        this.kind = i;
        this.source = searchSource;
    }

    @Override
    public final Object apply(Object obj) {
        SearchSource searchSource = this.source;
        int i = 0;
        switch (this.kind) {
            case 0:
                List<String> list = (List) obj;
                SearchRepository searchRepository = (SearchRepository) searchSource.repository;
                searchRepository.getClass();
                // Each key maps to its position, so [b, a] gives b 0 and a 1 and the comparator
                // restores that order; a repeated key keeps its last position.
                HashMap map = new HashMap();
                int size = list.size();
                while (i < size) {
                    map.put(list.get(i), Integer.valueOf(i));
                    i++;
                }
                return CommonUtils.fromSource(ObservableFactory.toObservable(searchRepository.fetchByKeys(null, list, searchRepository.providers).sorted(new IndexOrderComparator(map, 1))));
            default:
                SearchResult2 searchResult2 = (SearchResult2) obj;
                searchSource.getClass();
                if (searchResult2 instanceof SearchItem) {
                    SearchItem item = (SearchItem) searchResult2;
                    // Only a SearchItem with null details triggers a fetch by its query; success
                    // and error are each mapped through a FunctionApplier built on the same item.
                    if (item.details == null) {
                        SearchRepository searchRepository2 = (SearchRepository) searchSource.repository;
                        searchRepository2.getClass();
                        MultiTaskCallable callable = new MultiTaskCallable(searchRepository2, 2, item.query);
                        int bufferSize = StreamDefaults.bufferSize;
                        return Observable2.wrap(new Observable2(new ResponseMapper(new Pipeline2(new CallableSource(callable, 0), 0), 5)).map(new FunctionApplier(item, 1)).onErrorResume(new FunctionApplier(item, 0)));
                    }
                }
                return new DemoSimulationStream(searchResult2);
        }
    }
}
