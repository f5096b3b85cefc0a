package ndrive;

/**
 * Declares no members; implementing it adds no methods.
 */
public interface MarkerInterface {
}
