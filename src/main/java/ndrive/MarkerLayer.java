package ndrive;

/**
 * A layer of markers with at most one selected (by key); changes to it run as tasks submitted to
 * it, one at a time, in the order they come.
 */
public final class MarkerLayer {
    public String selectedKey;

    public final synchronized void submit(Runnable task) {
        task.run();
    }
}
