// Stand-in for the background-work library's constraint-tracking worker internals the copied code
// reads (its lock g, constraints-unmet flag h, result slot i); the served library keeps them private.
package ndrive;

public class ConstraintTrackingWorker {
    public final Object g = new Object();
    public volatile boolean h;
    public final ResultSlot i = new ResultSlot();

    /** The worker's result: a value, or the future it follows. */
    public static class ResultSlot {
        public Object result;
        public Object future;

        public void setResult(Object result) {
            this.result = result;
        }

        public void setFuture(Object future) {
            this.future = future;
        }
    }
}
