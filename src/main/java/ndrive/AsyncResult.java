package ndrive;

import java.util.concurrent.Callable;

/** A result that arrives later: one value or an error, as a SingleTask. */
public class AsyncResult extends SingleTask {
    public AsyncResult(ObservableCore source) {
        super(source);
    }

    /** The value the callable returns when subscribed (its exception as the error). */
    public static AsyncResult fromSource(Callable callable) {
        return new AsyncResult(Observable2.fromCallable(callable));
    }

    /** The result as a stream of its one value. */
    public static ObservableCore asSource(AsyncResult result) {
        return SingleTask.toObservable(result);
    }

    /** The value mapped by mapper once it arrives. */
    public final AsyncResult then(Reducer mapper) {
        return new AsyncResult(map(mapper));
    }
}
