package ndrive;

/**
 * A place standing in for another one (wrapped), e.g. a route stop or a resolved address: it shows
 * as the wrapped place and keeps it for whoever needs the original.
 */
public class WrappedSearchResult extends SearchResult2 {
    public final SearchResult2 wrapped;

    public WrappedSearchResult(SearchResult2 wrapped) {
        super(wrapped.id, wrapped.source, wrapped.kind, wrapped.name, wrapped.address, wrapped.location, wrapped.distance);
        this.wrapped = wrapped;
    }
}
