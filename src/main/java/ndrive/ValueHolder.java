package ndrive;

public final class ValueHolder {
    public boolean enabled;
    public int count;
    public float x;
    public float y;

    public Object value;

    public ValueHolder() {
    }

    /** Holds value: RemoteItemsHolder's wrapper of a native ad image. */
    public ValueHolder(Object value) {
        this.value = value;
    }

    /** Holds value (the subject behind a property); kind tells the call sites apart. */
    public ValueHolder(Object value, int kind) {
        this.value = value;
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
