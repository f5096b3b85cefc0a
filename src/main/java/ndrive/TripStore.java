package ndrive;

/**
 * The trip to resume after a restart: the destination and its route options as JSON (a
 * PersistentTripData), "" when there is none.
 */
public final class TripStore {
    public final StringPreference preference;

    public TripStore(StringPreference preference) {
        this.preference = preference;
    }

    public final void save(String json) {
        this.preference.set(json);
    }

    public final String get() {
        return this.preference.get();
    }
}
