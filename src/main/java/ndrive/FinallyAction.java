package ndrive;

/**
 * Runs its action when a stream fails (the error itself is not used): the app update download
 * deletes its download folder this way. kind only tags the call site.
 */
public final class FinallyAction implements Acceptor {
    public final Action action;
    public final int kind;

    public FinallyAction(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        this.action.run();
    }
}
