package ndrive;

/** Kind 1: a store offer paired with the store request it answers. */
public final class StoreStep implements Reducer {
    public final StoreRequest request;
    public final int kind;

    public StoreStep(StoreRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return new Pair2(request, value);
    }
}
