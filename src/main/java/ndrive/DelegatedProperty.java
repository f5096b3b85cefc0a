package ndrive;

/**
 * A delegated property's description, as a class lists them in its delegatedProperties; the code
 * only reads the arrays.
 */
public interface DelegatedProperty {
}
