package ndrive;

/** Boolean stream functions: kind 1 reads a value as a flag (only TRUE is true). */
public final class BooleanFunctions implements Reducer {
    public final int kind;

    public BooleanFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Boolean.valueOf(Boolean.TRUE.equals(value));
    }
}
