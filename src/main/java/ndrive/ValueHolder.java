package ndrive;

public final class ValueHolder implements DependencyProvider {
    /** A holder of nothing (AdsSdkComponent's empty binding). */
    public static final ValueHolder EMPTY = new ValueHolder();

    public boolean enabled;
    public int count;
    public float x;
    public float y;

    public Object value;

    public ValueHolder() {
    }

    /** Holds value (a download's size in the purchase flow's install step; a native ad's image in RemoteItemsHolder). */
    public ValueHolder(Object value) {
        this.value = value;
    }

    /** Holds value (the subject behind a property); kind tells the call sites apart. */
    public ValueHolder(Object value, int kind) {
        this.value = value;
    }

    /** Holds value (AdsSdkComponent holds itself, while still being built, for its bindings). */
    public static ValueHolder fromValue(Object value) {
        return new ValueHolder(value);
    }

    public static ValueHolder of(Object value) {
        return new ValueHolder(value, 0);
    }

    public Object getValue() {
        return this.value;
    }

    public Object get() {
        return this.value;
    }
}
