package ndrive;

/**
 * A step that ignores its input: as an Acceptor it does nothing with the value, as a Reducer it
 * gives the kind's constant (kind 0: null, kind 1: true).
 */
public final class ConstantValue implements Acceptor, Reducer {
    public final int kind;

    public ConstantValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
    }

    @Override
    public final Object apply(Object value) {
        return kind == 1 ? Boolean.TRUE : null;
    }
}
