/*
 * Singleton size provider that reads its size from a config value built with DefaultMode.DEFAULT
 * on each call, so config changes show up at once.
 */
package ndrive;

public final class DefaultIntProvider extends SizeProvider {
    public static final DefaultIntProvider INSTANCE;
    public static final ConfigValue defaultCountProvider;

    static {
        DefaultIntProvider defaultIntProvider = new DefaultIntProvider();
        INSTANCE = defaultIntProvider;
        defaultCountProvider = new ConfigValue(DefaultMode.DEFAULT);
    }

    public final int size() {
        // The stored value must be a Number; a long or double is narrowed to int.
        return ((Number) defaultCountProvider.get()).intValue();
    }
}
