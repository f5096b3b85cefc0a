package ndrive;

/**
 * Subscriber callback that hands each value to its function; kind only tells the call sites apart.
 */
public final class VoiceConsumer implements Acceptor {
    public final int kind;
    public final Invoker function;

    public VoiceConsumer(Object function, int kind) {
        this.kind = kind;
        this.function = (Invoker) function;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
