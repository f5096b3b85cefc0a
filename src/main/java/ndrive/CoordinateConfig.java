/*
 * Builds one shared FormatEntry for coordinates from every CoordinatePart when the class loads.
 */
package ndrive;

public abstract class CoordinateConfig
{
    public static final FormatEntry config;

    static {
        config = new FormatEntry(AddressComponent.COORDINATE, CoordinatePart.values());
    }
}
