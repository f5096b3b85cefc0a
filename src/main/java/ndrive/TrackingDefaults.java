package ndrive;

public abstract class TrackingDefaults {
    /**
     * Logs POI with every TrackingCategory value; the cast requires TrackingCategory to be a
     * CategoryKey.
     */
    public static final LogConfig DEFAULT_LOG = new LogConfig(
            AddressComponent.POI, (CategoryKey[]) TrackingCategory.values()
    );
}
