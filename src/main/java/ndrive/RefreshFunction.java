package ndrive;

/**
 * The functions of a data refresh's stream: kind 7 maps a loaded value (handed on as it is), kind 8
 * tests a state (every state passes).
 */
public final class RefreshFunction implements Reducer, Predicate {
    public final int kind;

    public RefreshFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }

    @Override
    public boolean test(Object value) {
        return true;
    }
}
