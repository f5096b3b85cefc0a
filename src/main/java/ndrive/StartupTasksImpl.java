package ndrive;

/** Loads the engine library through the graph's StartupGate (loaded once per process). */
public final class StartupTasksImpl implements StartupTasks {
    public final StartupGate gate;

    public StartupTasksImpl(StartupGate gate) {
        this.gate = gate;
    }

    @Override
    public final void start() {
        this.gate.ensureReady();
    }
}
