package ndrive;

import android.util.Pair;

/** Kind 29: pairs the latest details state with the latest favourite (null when none). */
public final class CombineFunctions implements Mapper {
    public final int kind;

    public CombineFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object combine(Object first, Object second) {
        return Pair.create(first, second);
    }
}
