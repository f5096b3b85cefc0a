package ndrive;

/**
 * The conditions a quick search ran under: the query, whether the device was online, whether
 * location services were on, and the position searched around (null when unknown).
 */
public final class SearchStatus {
    public final String query;
    public final boolean online;
    public final boolean locationEnabled;
    public final AddressText position;

    public SearchStatus(String query, boolean online, boolean locationEnabled, AddressText position) {
        this.query = query;
        this.online = online;
        this.locationEnabled = locationEnabled;
        this.position = position;
    }
}
