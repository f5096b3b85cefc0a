package ndrive;

/** The keys of the request component's feature providers: its signals and its renderer. */
public enum FeatureKey {
    SIGNALS,
    RENDERER
}
