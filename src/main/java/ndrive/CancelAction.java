package ndrive;

/** Cancels work in flight (an HTTP call, a subscription); CancellableDisposable runs it on dispose. */
public interface CancelAction {
    void cancel();
}
