/*
 * Each subscriber gets a new concatenation of first and second, built at subscribe time; kind is
 * kept as a field but subscribeActual never reads it.
 */
package ndrive;

/** Kind 2: the first stream's values, then the second's. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChainedObservable extends Observable2 {
    public final ObservableCore first;
    public final ObservableCore second;
    public final int kind;

    public ChainedObservable(ObservableCore first, ObservableCore second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Observable2.concat(this.first, this.second).subscribe(subscriber);
    }
}
