// Stand-in for the ad SDK's step run once a signal task is done (Google Mobile Ads internals): it
// would close the task's service connection, which the stand-in task never opens.
package ndrive;

public final class SignalRunnable implements Runnable {
    public final SignalTask task;
    public final int kind;

    public SignalRunnable(SignalTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
