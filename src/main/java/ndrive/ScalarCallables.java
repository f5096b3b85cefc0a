package ndrive;

/**
 * The shortcut for a stream of one known value (Observable2.just): the mapper's stream for that
 * value is subscribed directly, without an upstream subscription.
 */
public final class ScalarCallables {
    private ScalarCallables() {
    }

    /** True when source is a one-value stream and the subscriber was served; false otherwise. */
    public static boolean tryMap(Observable2 source, Subscriber subscriber, Reducer mapper) {
        if (!(source instanceof SingleItemSource)) {
            return false;
        }
        Object mapped;
        try {
            mapped = mapper.apply(((SingleItemSource) source).value);
        } catch (Throwable error) {
            Observable3.error(error).subscribe(subscriber);
            return true;
        }
        if (mapped == null) {
            Observable3.empty().subscribe(subscriber);
        } else {
            ObservableSource.toObservable(mapped).subscribe(subscriber);
        }
        return true;
    }
}
