package ndrive;

/** Runs a places search with a provider; without a search source it finds nothing. */
public class QueryService {
    public Observable2 search(BusinessSearchProvider provider, QueryOptions options, Object cursor, Integer count) {
        return EmptyObservable.INSTANCE;
    }
}
