package ndrive;

/**
 * Stream helpers for subjects that hold a value that may be absent (a Deferred2; NoDestination when
 * absent), such as the AIDL service's state provider and surface target.
 */
public final class RxExtensions {
    private RxExtensions() {
    }

    /** The present values of source, unwrapped; absent values are skipped. */
    public static Observable2 asObservable(ObservableCore source) {
        return Observable2.wrap(source)
                .filter(value -> ((Deferred2) value).getValue() != null)
                .map(value -> ((Deferred2) value).getValue());
    }

    /**
     * For each present value, the stream mapper gives for it; while the value is absent, nothing.
     * A newer value replaces the stream of the older one.
     */
    public static Observable2 map(ObservableCore source, Invoker mapper) {
        return Observable2.wrap(source).switchMap(value -> {
            Object present = ((Deferred2) value).getValue();
            return present != null ? mapper.invoke(present) : Observable2.empty();
        });
    }

    /** The latest of both streams as a Pair2 (first, second). */
    public static Observable2 combine(ObservableCore first, ObservableCore second) {
        return Observable2.combineLatest(first, second, Pair2::new);
    }
}
