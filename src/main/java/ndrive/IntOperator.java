package ndrive;

/**
 * Maps an int to an int; kind tells the operator's form (2: a function applied to the boxed value,
 * IntTransformer).
 */
public abstract class IntOperator {
    public final int kind;

    protected IntOperator(int kind) {
        this.kind = kind;
    }

    public abstract int mapInt(int value);
}
