package ndrive;

/** Finds the country code of a location (TaskRunner kind 4 asks the geocoder). */
public final class CountryResolver {
    public final LocationFix location;

    public CountryResolver(LocationFix location) {
        this.location = location;
    }
}
