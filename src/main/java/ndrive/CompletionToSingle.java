package ndrive;

import java.util.concurrent.Callable;

/**
 * The single value a completable gives once it completes: value, or what supplier returns when it
 * is set. The completable's error stays the single's error.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompletionToSingle extends SingleTask {
    public CompletionToSingle(ObservableCore completable, Callable supplier, Object value, int mode) {
        super(Observable2.concat(Observable2.wrap(completable).filter(item -> false),
                supplier != null ? Observable2.fromCallable(supplier) : Observable2.just(value)));
    }
}
