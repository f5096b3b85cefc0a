package ndrive;

/** For a failed try (its number, from 1): the wait before the next, or null once maxAttempts tries failed. */
public final class RetryFunction implements Reducer {
    public final BackoffPolicy policy;
    public final int maxAttempts;

    public RetryFunction(BackoffPolicy policy, int maxAttempts) {
        this.policy = policy;
        this.maxAttempts = maxAttempts;
    }

    @Override
    public final Object apply(Object attempt) {
        int number = ((Integer) attempt).intValue();
        return number >= maxAttempts ? null : Long.valueOf(policy.delayMillis(number));
    }
}
