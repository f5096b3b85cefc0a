package ndrive;

/**
 * The idle state: of a screen's load (nothing loading, value the last one shown) or of a
 * connection manager (owner, entered with kind).
 */
public final class IdleState {
    public final Object value;
    public final Object owner;
    public final int kind;

    public IdleState(Object value) {
        this.value = value;
        this.owner = null;
        this.kind = 0;
    }

    public IdleState(Object owner, int kind) {
        this.value = null;
        this.owner = owner;
        this.kind = kind;
    }
}
