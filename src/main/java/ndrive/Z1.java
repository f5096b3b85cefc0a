package ndrive;

/**
 * An error consumer that runs an action whatever the error (kind 0, the only kind).
 */
public final class Z1 implements Acceptor {
    public final Action action;
    public final int kind;

    public Z1(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        action.run();
    }
}
