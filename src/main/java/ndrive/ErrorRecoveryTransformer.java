package ndrive;

/**
 * A screen's fetch stream with its errors handled: an error is reported and the stream ends with
 * a null state (nothing to show) instead of reaching the subscriber.
 */
public final class ErrorRecoveryTransformer implements ExtendedMarker {
    public final Repository2 repository;

    public ErrorRecoveryTransformer(Repository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        return Observable3.wrap((ObservableCore) obj).onErrorReturn(error -> {
            RxFunctions.ERROR_CONSUMER.accept(error);
            return null;
        });
    }
}
