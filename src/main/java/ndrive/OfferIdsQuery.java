package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 8: from a list of store offers, the ones whose id is among the requested ids, in the list's
 * order. The repository is the one the offers came from.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OfferIdsQuery implements Reducer {
    public final List ids;
    public final int kind;
    public final CatalogRepository repository;

    public OfferIdsQuery(List ids, int kind, CatalogRepository repository) {
        this.ids = ids;
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object offers) {
        ArrayList found = new ArrayList();
        for (Object item : (Iterable) offers) {
            if (ids.contains(((ProductOffer2) item).getId())) {
                found.add(item);
            }
        }
        return found;
    }
}
