package ndrive;

/** Callbacks with nothing to do: kind 8 takes a value and drops it, kind 10 reports an error. */
public final class EmptyActions implements Acceptor {
    public final int kind;

    public EmptyActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 10) {
            LogConfig.reportError((Throwable) value);
        }
    }
}
