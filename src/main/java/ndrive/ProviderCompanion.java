package ndrive;

/** A place provider's default request options (FoursquareVenueProvider.DEFAULT_OPTIONS), by kind. */
public final class ProviderCompanion {
    public final int kind;

    public ProviderCompanion(int kind) {
        this.kind = kind;
    }
}
