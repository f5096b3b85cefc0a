// Stand-in for the ad SDK's signal that reads the app's task runner. No signal is collected.
package ndrive;

public final class RunnerSignal {
    public final SignalSource executor;
    public final Object runner;

    public RunnerSignal(SignalSource executor, Object runner) {
        this.executor = executor;
        this.runner = runner;
    }
}
