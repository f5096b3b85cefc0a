package ndrive;

/** Stream operator (for Observable3.lift): drops a value equal to the one before it. */
public final class DistinctOperator implements Reducer {
    public static final DistinctOperator INSTANCE = new DistinctOperator();

    @Override
    public final Object apply(Object stream) {
        return ((Observable3) stream).distinctUntilChanged();
    }
}
