// Stand-in for the remote-config SDK's realtime-update retry (fetching a newer template version);
// the template server can't be had, so a scheduled retry does nothing.
package ndrive;

public final class RetryTask implements Runnable {
    public final Object handler;
    public final long templateVersion;
    public final int retriesLeft;
    public final int kind;

    public RetryTask(Object handler, long templateVersion, int retriesLeft, int kind) {
        this.handler = handler;
        this.templateVersion = templateVersion;
        this.retriesLeft = retriesLeft;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
