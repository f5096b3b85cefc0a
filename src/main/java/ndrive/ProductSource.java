package ndrive;

/** A stream of one product: it gives the product and completes. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductSource extends ObservableCore {
    public final Object item;

    public ProductSource(Object item) {
        this.item = item;
    }

    @Override
    protected final void subscribeActual(Subscriber subscriber) {
        Observable3.just(this.item).subscribe(subscriber);
    }
}
