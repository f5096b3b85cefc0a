package ndrive;

/**
 * What ClassProvider extends; it asks nothing of its own of an implementation.
 */
public interface BaseProvider {
}
