package ndrive;

import kotlin.jvm.functions.Function2;

/**
 * A step over source, picked by kind: kind 0 runs fn (an Action) once when the stream completes,
 * fails or is cancelled (doFinally); kind 1 drops each value that fn, given the value before it and
 * the value, answers true for (the same as the one before: distinctUntilChanged with a comparer).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FilteredObservable extends Observable2 {
    public final ObservableCore source;
    public final Object fn;
    public final int kind;

    public FilteredObservable(ObservableCore source, Object fn, int kind) {
        this.source = source;
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        if (this.kind == 0) {
            doFinallyCore(this.source, (Action) this.fn).subscribe(subscriber);
        } else {
            Observable2.wrap(this.source).connect((Function2) this.fn).subscribe(subscriber);
        }
    }
}
