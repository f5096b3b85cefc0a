package ndrive;

/** Hands a boot outcome to the callback: kind 0 each value, kind 1 the error. */
public final class BootHandler implements Acceptor {
    public final Acceptor callback;
    public final int kind;

    public BootHandler(Acceptor callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.accept(obj);
    }
}
