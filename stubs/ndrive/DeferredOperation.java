// Stand-in for an outside SDK's deferred operation: the task queue it is run on, and running it.
package ndrive;

public class DeferredOperation {
    public Object taskQueue;

    public void run() {
    }
}
