/*
 * Subscribing passes the subscriber to the catalog pipeline, after turning it through
 * Pipeline.toCore into an Observable3.
 */
package ndrive;

/** Kind 5: the catalog load as a stream source. */
public final class CatalogSource implements ObservableSource {
    public final Pipeline catalog;
    public final int kind;

    public CatalogSource(Pipeline catalog, int kind) {
        this.catalog = catalog;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Object subscriber) {
        // The subscriber must be a Subscriber; any other object makes this cast throw
        // ClassCastException.
        Observable3.wrap(Pipeline.toCore(this.catalog)).subscribe((Subscriber) subscriber);
    }
}
