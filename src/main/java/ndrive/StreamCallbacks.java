package ndrive;

/**
 * Callbacks of the quick edit screens' bulk deletes: kinds 16 and 18 take each deletion result and
 * have nothing more to do; kinds 17 and 19 report a failed deletion.
 */
public final class StreamCallbacks implements Acceptor {
    public final int kind;

    public StreamCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 17 || kind == 19) {
            LogConfig.reportError((Throwable) value);
        }
    }
}
