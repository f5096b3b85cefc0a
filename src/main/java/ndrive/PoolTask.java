package ndrive;

/** A pooling task of the given kind (AbstractModelProvider's pool). */
public final class PoolTask {
    public final int kind;

    public PoolTask(int kind) {
        this.kind = kind;
    }
}
