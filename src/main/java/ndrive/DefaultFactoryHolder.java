/*
 * Holds one shared ConfigValue, built once from the ConfigSupplier singleton when the class is
 * initialized.
 */
package ndrive;

public abstract class DefaultFactoryHolder {

    public static final ConfigValue defaultFactory;

    static {
        ConfigSupplier configSupplier = ConfigSupplier.INSTANCE;
        defaultFactory = new ConfigValue(configSupplier);
    }
}
