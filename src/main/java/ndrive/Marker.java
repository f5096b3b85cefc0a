package ndrive;

/**
 * An empty interface: implementing it adds a type and no methods.
 */
public interface Marker {
}
