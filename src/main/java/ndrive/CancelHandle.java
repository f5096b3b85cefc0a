package ndrive;

/** Something a caller can cancel (a subscription, a job). */
public interface CancelHandle {
    void cancel();
}
