package ndrive;

/** Kind 4: the priced request replaces the one asked for only when it holds offers. */
public final class ApplyTask implements Reducer {
    public final CatalogRequest request;
    public final int kind;

    public ApplyTask(CatalogRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        CatalogRequest priced = (CatalogRequest) value;
        return priced.items.isEmpty() ? request : priced;
    }
}
