package ndrive;

public abstract class CoordinateConfig
{
    public static final AddressComponentParts config;

    static {
        // Built once, at class initialisation. It pairs COORDINATE with every CoordinatePart, in
        // declaration order.
        config = new AddressComponentParts(AddressComponent.COORDINATE, (AddressPart[]) CoordinatePart.values());
    }
}
