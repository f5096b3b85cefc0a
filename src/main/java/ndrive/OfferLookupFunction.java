package ndrive;

/**
 * Kind 11: a switchMap step; the query picks offers out of the offer list, and they are emitted one
 * by one as a stream.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class OfferLookupFunction implements Reducer {
    public final Reducer query;
    public final int kind;

    public OfferLookupFunction(Reducer query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object offers) {
        return Observable3.fromIterable((Iterable) query.apply(offers));
    }
}
