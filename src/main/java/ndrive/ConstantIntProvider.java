/*
 * Supplies an int read from a shared ConfigValue through one shared instance.
 */
package ndrive;

public final class ConstantIntProvider extends ValueProvider4 {

    public static final ConstantIntProvider INSTANCE = new ConstantIntProvider();
    public static final ConfigValue SUPPLIER = new ConfigValue(ConstantSupplier.bluetoothDiscovery);

    @Override
    public int getValue() {
        // Throws ClassCastException if the stored value is not a Number, and truncates any
        // fraction.
        return ((Number) SUPPLIER.get()).intValue();
    }
}
