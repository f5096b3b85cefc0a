// Stand-in for the image-loading library's load job internals: its callbacks, its failure, and the
// count of callbacks still to be told.
package ndrive;

public class LoadJob {
    public final CallbackList callbacks = new CallbackList();
    public LoadException failure;
    public int pendingCallbacks;

    public synchronized void decrementPendingCallbacks() {
        pendingCallbacks--;
    }
}
