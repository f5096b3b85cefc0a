package ndrive;

/** One amenity of a POI as the engine lists it: its key and value. */
public final class AmenityEntry {
    public final String key;
    public final String value;

    public AmenityEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
