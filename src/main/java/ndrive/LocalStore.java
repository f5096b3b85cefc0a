package ndrive;

/**
 * The on-device store of places that a PlaceRepository is built with.
 */
public interface LocalStore {
}
