/*
 * Singleton whose integer comes from a ConfigValue built once at class load from the
 * CONSTANT_VALUE initializer; getValue narrows the stored Number to int.
 */
package ndrive;

public final class ConstantValueHolder extends ValueProvider4 {

    public static final ConstantValueHolder INSTANCE;
    public static final ConfigValue source;

    static {
        ConstantValueHolder holder = new ConstantValueHolder();
        INSTANCE = holder;
        ValueInitializers initializer = ValueInitializers.CONSTANT_VALUE;
        source = new ConfigValue(initializer);
    }

    @Override
    public final int getValue() {
        return ((Number)source.getValue()).intValue();
    }
}
