package ndrive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Steps of a catalog load: kind 0 joins the request's nodes with the licensed offers by id and
 * publishes the result on the repository's store subject; kind 2 makes the request over the priced
 * offers.
 */
public final class CatalogStep implements Reducer {
    public final CatalogRequest request;
    public final CatalogRepository repository;
    public final int kind;

    public CatalogStep(CatalogRequest request, CatalogRepository repository, int kind) {
        this.request = request;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind == 2) {
            return new CatalogRequest((List) value);
        }
        ArrayList result = new ArrayList();
        for (Object node : request.items) {
            result.add(CatalogRepository.toCatalogResult((CatalogNode) node, (Map) value));
        }
        repository.storeSubject.onNext(result);
        return result;
    }
}
