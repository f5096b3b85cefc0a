package ndrive;

/**
 * A retry policy that refuses every retry, whatever attempt number it is given.
 */
public final class NoOpFilter implements RetryPolicy {
    @Override
    public final boolean shouldRetry(int i) {
        return false;
    }
}
