package ndrive;

/** Waits growing twofold from initialSeconds after each failed try, never longer than maxSeconds. */
public final class BackoffPolicy {
    public final int initialSeconds;
    public final int maxSeconds;

    public BackoffPolicy(int initialSeconds, int maxSeconds) {
        this.initialSeconds = initialSeconds;
        this.maxSeconds = maxSeconds;
    }

    /** The wait in milliseconds before try number attempt + 1 (attempt counts from 1). */
    public final long delayMillis(int attempt) {
        long seconds = initialSeconds;
        for (int i = 1; i < attempt && seconds < maxSeconds; i++) {
            seconds *= 2;
        }
        return Math.min(seconds, maxSeconds) * 1000L;
    }
}
