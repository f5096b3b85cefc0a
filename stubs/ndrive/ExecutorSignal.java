// Stand-in for the ad SDK's signals computed on an executor alone; kind tells them apart. No signal
// is collected.
package ndrive;

public final class ExecutorSignal {
    public final SignalSource executor;
    public final int kind;

    public ExecutorSignal(SignalSource executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
