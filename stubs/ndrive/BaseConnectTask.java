// Stand-in for the Play billing library's service connection (not served here): one step of the
// sequence that connects a client to the billing service; run() runs the step.
package ndrive;

public abstract class BaseConnectTask implements Runnable {
    /** The client connection this step was queued for. */
    public final ConnectionHolder source;

    public BaseConnectTask(ConnectionHolder source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
