package ndrive;

import kotlin.jvm.internal.Lambda;

/**
 * Maps a catalog item id to its loaded item in the results (null when the results lack it).
 */
public final class CatalogItemMapper extends Lambda implements Invoker {
    public final ResultsContainer results;
    public final CatalogRepository repository;

    public CatalogItemMapper(ResultsContainer results, CatalogRepository repository) {
        super(1);
        this.results = results;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object id) {
        return results.itemsById.get(id);
    }
}
