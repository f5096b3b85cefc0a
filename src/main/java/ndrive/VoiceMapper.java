package ndrive;

/** Lets a voice step (an Invoker) map a stream; kind only tells the call sites apart. */
public final class VoiceMapper implements Reducer {
    public final Invoker function;
    public final int kind;

    public VoiceMapper(Object function, int kind) {
        this.function = (Invoker) function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
