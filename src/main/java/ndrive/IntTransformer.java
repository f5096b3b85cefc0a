package ndrive;

public final class IntTransformer extends IntOperator {
    public final KR function;

    public IntTransformer(IntMappingFunction function1) {
        super(2);
        this.function = function1;
    }

    @Override
    public final int mapInt(int v) {
        // The function's boxed Number result is narrowed with intValue.
        return ((Number) this.function.invoke(Integer.valueOf(v))).intValue();
    }
}
