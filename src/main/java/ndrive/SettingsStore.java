package ndrive;

/**
 * One user setting of the phone and car settings screens (distance units, sound mode...), kept in a
 * preference: read with get/getValue, written with set/setValue.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsStore<T> {
    public final Preference<T> preference;

    public SettingsStore(Preference<T> preference) {
        this.preference = preference;
    }

    public final T get() {
        return preference.get();
    }

    public final T getValue() {
        return preference.get();
    }

    public final void set(T value) {
        preference.set(value);
    }

    public final void setValue(T value) {
        preference.set(value);
    }

    /** The value of a distance-units setting. */
    public final DistanceUnit getDistanceUnit() {
        return (DistanceUnit) preference.get();
    }

    /** The value now and after each change. */
    public final Stream<T> observe() {
        return preference.observe();
    }
}
