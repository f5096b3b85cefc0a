package ndrive;

/** Kind 0: a signal combined with the latest value of the other stream -> that latest value. */
public final class CombineFunction implements Mapper {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object signal, Object latest) {
        return latest;
    }
}
