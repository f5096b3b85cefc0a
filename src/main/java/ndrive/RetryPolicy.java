package ndrive;

/** Decides whether an HTTP status code is worth another request cycle. */
public interface RetryPolicy {
    boolean shouldRetry(int responseCode);
}
