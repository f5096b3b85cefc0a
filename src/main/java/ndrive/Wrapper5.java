package ndrive;

/**
 * A one-step action on the app's executor, picked by kind. Kind 5: the feedback mail is handed to
 * the mail app when its stream is subscribed, so the app is marked as no longer in front.
 */
public final class Wrapper5 implements Action {
    public final AppExecutor executor;
    public final int kind;

    public Wrapper5(AppExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.executor.pause();
    }
}
