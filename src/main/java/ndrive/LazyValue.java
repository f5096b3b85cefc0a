package ndrive;

/**
 * A value computed by its initializer on the first get() and kept; concurrent first calls share one
 * computation.
 */
public final class LazyValue {
    private ZeroArgFunction initializer;
    private Object value;

    public LazyValue(ZeroArgFunction initializer) {
        this.initializer = initializer;
    }

    /** A value known from the start. */
    public LazyValue(Object value) {
        this.value = value;
    }

    public final synchronized Object get() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
