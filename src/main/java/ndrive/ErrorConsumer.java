package ndrive;

/**
 * The error end of a stream's subscription (the search repository's conversions, the quick search
 * screen's voice and location streams): the error is reported and the stream stays ended.
 */
public final class ErrorConsumer implements Acceptor {
    public final Object target;
    public final int kind;

    public ErrorConsumer(int kind) {
        this(null, kind);
    }

    public ErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        LogConfig.reportError((Throwable) error);
    }
}
