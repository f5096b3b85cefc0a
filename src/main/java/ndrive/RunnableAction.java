package ndrive;

/** Runs a Runnable as a stream Action (kind 0: the action form of a plain Runnable). */
public final class RunnableAction implements Action {
    public final Runnable runnable;
    public final int kind;

    public RunnableAction(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
