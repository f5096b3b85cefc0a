package ndrive;

/**
 * A field with the key it is stored under (GeocodeResultField).
 */
public interface Keyed {
    String getKey();
}
