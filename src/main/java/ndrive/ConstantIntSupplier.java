/*
 * Response code whose status is read from one static ConfigValue built from
 * LazyInitializer.INT_VALUE.
 */
package ndrive;

public final class ConstantIntSupplier extends ResponseCode {
    public static final ConstantIntSupplier INSTANCE = new ConstantIntSupplier();
    public static final ConfigValue value;

    static {
        LazyInitializer initializer = LazyInitializer.INT_VALUE;
        value = new ConfigValue(initializer);
    }

    @Override
    public final int getStatusCode() {
        // The stored value must be a Number; it is unboxed to int on every call.
        return ((Number) value.getValue()).intValue();
    }
}
