/*
 * Both transform paths complete the source once the stored observable emits: one works directly on
 * Observable3, the other wraps both sides as Observable2. Equality and hashing follow the stored
 * observable alone, so two transformers on the same signal compare equal.
 */
package ndrive;

/**
 * Ends each upstream when the one stream given at construction emits (a lifecycle end), for both
 * stream and observable sources.
 */
public final class LifecycleTransformer implements StreamTransformer, ResultTransformer {
    public final Observable3 observable;

    public LifecycleTransformer(Observable3 observable) {
        this.observable = observable;
    }

    @Override
    public final Observable3 apply(Observable3 source) {
        Observable3 upstream = this.observable;
        // The check runs on every apply, so a null stored observable fails here with "other is
        // null" rather than at construction.
        java.util.Objects.requireNonNull(upstream, "other is null");
        return source.takeUntil(upstream);
    }

    @Override
    public final Object transformResult(Object upstream) {
        Observable2 other = Observable2.wrap(this.observable);
        // The upstream must be an ObservableCore, or the cast throws ClassCastException.
        return Observable2.wrap((ObservableCore) upstream).takeUntil(other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Compares exact classes rather than using instanceof, so only another
        // LifecycleTransformer can be equal.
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
