/*
 * Singleton size provider whose size is read again from a shared config value on every call.
 */
package ndrive;

public final class SharedIntSource extends SizeProvider {
    public static final SharedIntSource INSTANCE;
    public static final ConfigValue valueProvider;

    static {
        INSTANCE = new SharedIntSource();
        valueProvider = new ConfigValue(DefaultMode.instance);
    }

    @Override
    public final int size() {
        // A fractional value such as 3.7 would be cut to 3 by intValue.
        return ((Number) SharedIntSource.valueProvider.getValue()).intValue();
    }
}
