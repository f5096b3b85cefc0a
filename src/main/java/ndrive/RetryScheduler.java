package ndrive;

/** Schedules another try of its work; the argument is the reason code the caller gives. */
public interface RetryScheduler {
    void schedule(int reason);
}
