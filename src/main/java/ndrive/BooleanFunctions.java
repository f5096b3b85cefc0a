package ndrive;

/** Boolean stream functions: kind 1 reads a value as a flag (only TRUE is true), held as the banner's enabled step reads it (Deferred2). */
public final class BooleanFunctions implements Reducer {
    public final int kind;

    public BooleanFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Deferred2.of(Boolean.valueOf(Boolean.TRUE.equals(value)));
    }
}
