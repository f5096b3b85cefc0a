package ndrive;

/** Told once when a task has finished, successfully or not. */
public interface CompletionListener {
    void onComplete(PendingTask task);
}
