package ndrive;

public abstract class TrackingDefaults {
    /** The output format of POI results: every TrackingCategory field, in order. */
    public static final FormatEntry DEFAULT_LOG = new FormatEntry(
            AddressComponent.POI, TrackingCategory.values()
    );
}
