package ndrive;

/**
 * Value made on first use: the initializer runs once, under this object's lock, and every later
 * call hands back the same object.
 */
public final class ConfigValue {
    private ZeroArgFunction initializer;
    private volatile Object value;
    private volatile boolean initialized;

    public ConfigValue(ZeroArgFunction initializer) {
        this.initializer = initializer;
    }

    public final Object getValue() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    this.value = this.initializer.invoke();
                    this.initialized = true;
                    this.initializer = null;
                }
            }
        }
        return this.value;
    }

    public final Object get() {
        return getValue();
    }
}
