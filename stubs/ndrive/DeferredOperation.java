// Stand-in for an outside SDK's deferred operation: the task queue it is run on.
package ndrive;

public class DeferredOperation {
    public Object taskQueue;
}
