package ndrive;

/**
 * Combines each upstream with the one stream given at construction, for both stream and observable
 * sources.
 */
public final class LifecycleTransformer implements StreamTransformer, ResultTransformer {
    public final Observable3 observable;

    public LifecycleTransformer(CombinedStream observable) {
        this.observable = observable;
    }

    @Override
    public final Observable3 apply(Observable3 source) {
        Observable3 upstream = this.observable;
        NullChecks.requireNonNull(upstream, "other is null");
        return new CombinedStream(source, upstream, 2);
    }

    @Override
    public final ObservableResult transformObservable(Observable2 upstream) {
        Observable2 other = this.observable.toObservable(5);
        return new CombinedObservable(upstream, other, 2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Exact class match rather than instanceof; with hashCode below, equality depends only on
        // the wrapped stream.
        if (obj == null || LifecycleTransformer.class != obj.getClass()) return false;
        LifecycleTransformer that = (LifecycleTransformer) obj;
        return this.observable.equals(that.observable);
    }

    @Override
    public final int hashCode() {
        return this.observable.hashCode();
    }

    @Override
    public final String toString() {
        return "LifecycleTransformer{observable=" + this.observable + "}";
    }
}
