/*
 * Each subscription turns source into a core stream through Pipeline.toCore, wraps it as an
 * Observable3 and subscribes the subscriber to its filter by predicate, so every subscriber gets
 * its own filtered chain.
 */
package ndrive;

/** The pipeline's values that pass the predicate (mode 0). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FilteredPipeline extends Observable2 {
    public final Object source;
    public final Predicate predicate;
    public final int mode;

    public FilteredPipeline(Object source, Predicate predicate, int mode) {
        this.source = source;
        this.predicate = predicate;
        this.mode = mode;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable3.wrap(Pipeline.toCore(this.source)).filter(this.predicate).subscribe(subscriber);
    }
}
