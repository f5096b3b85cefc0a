package ndrive;

/**
 * A search result whose category details are looked up afterwards: mapResult gives the same
 * result with the looked-up category, keeping the state it was shown in.
 */
public abstract class CategorySource extends SearchResult2 {
    public final Object currentState;

    public CategorySource(SearchResult2 base, Object currentState) {
        super(base.id, base.source, base.kind, base.name, base.address, base.location, base.distance);
        this.currentState = currentState;
    }

    public abstract CategorySource mapResult(CategoryResult result, Object state);
}
