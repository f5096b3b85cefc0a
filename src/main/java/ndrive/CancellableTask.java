/*
 * Interface for a task that can be cancelled and polled for completion.
 */
package ndrive;

public interface CancellableTask {
    void cancel();

    boolean isDone();
}
