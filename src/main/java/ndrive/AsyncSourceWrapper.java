package ndrive;

/**
 * A single or a stream as a stream body (Observable3.create): kind 5 follows the source's values,
 * its error and its completion.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AsyncSourceWrapper implements ObservableSource {
    public final Object source;
    public final int kind;

    public AsyncSourceWrapper(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void subscribe(Object subscriber) {
        Pipeline.toCore(source).subscribe((Subscriber) subscriber);
    }
}
