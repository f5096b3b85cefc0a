package ndrive;

/**
 * A function bound to an item; kind 1 (the POI pipeline's start, one call per zoom level) gives
 * the value it is called with paired with the item, as a one-value stream.
 */
public final class BoundItem implements Reducer {
    public final Object item;
    public final int kind;

    public BoundItem(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return Observable2.just(new Pair2(value, this.item));
    }
}
