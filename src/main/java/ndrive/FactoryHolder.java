/*
 * Holds one shared ConfigValue, created at class load from ConfigSupplier.LANE_PARSER.
 */
package ndrive;

public abstract class FactoryHolder {
   public static final ConfigValue factory = new ConfigValue(ConfigSupplier.LANE_PARSER);
}
