package ndrive;

/**
 * A single of the first value a stream (or single) gives; an empty source fails with
 * NoSuchElementException. kind only tells the call sites apart.
 */
public final class FirstItemSource extends Handle {
    public final Object source;
    public final int kind;

    public FirstItemSource(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(ZipSource observer) {
        Pipeline.subscribeFirst(Pipeline.toCore(this.source), observer);
    }
}
