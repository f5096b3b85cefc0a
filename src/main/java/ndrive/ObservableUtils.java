package ndrive;

/** Stream helpers. */
public final class ObservableUtils {
    private ObservableUtils() {
    }

    /** The latest values of both streams as a Pair2 (first, second), once each has given one. */
    public static Observable2 combineLatest(ObservableCore first, ObservableCore second) {
        return Observable2.combineLatest(first, second, Pair2::new);
    }
}
