package ndrive;

/**
 * The element a DelegatingWrapper wraps and stands for.
 */
public abstract class Element {
}
