package ndrive;

/**
 * Kind 29: the latest details state, emitted again whenever the favourite (null when none) changes,
 * so the details screen re-renders with it.
 */
public final class CombineFunctions implements Mapper {
    public final int kind;

    public CombineFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object first, Object second) {
        return first;
    }
}
