/*
 * Decides from a Throwable whether a failed operation may be retried.
 */
package ndrive;

public interface RetryPredicate {
    boolean isRetryable(Throwable th);
}
