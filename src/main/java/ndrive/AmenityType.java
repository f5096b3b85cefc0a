package ndrive;

/** The engine's POI amenity kinds: raw type 0 (DEFAULT) and 1 (EXTENDED). */
public enum AmenityType {
    DEFAULT,
    EXTENDED
}
