package ndrive;

/** Tells a request's interceptors that its caller gave it up. */
public interface CancellationDelegate {
    boolean isCancelled();
}
