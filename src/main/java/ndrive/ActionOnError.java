package ndrive;

/**
 * An error consumer that runs an action whatever the error (kind 0, the only kind).
 */
public final class ActionOnError implements Acceptor {
    public final Action action;
    public final int kind;

    public ActionOnError(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        action.run();
    }
}
