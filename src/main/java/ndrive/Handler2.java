package ndrive;

/** The next step of a task chain: runs once the task it follows has finished, successfully or not. */
public interface Handler2 {
    Object continueWith(PendingTask task) throws Exception;
}
