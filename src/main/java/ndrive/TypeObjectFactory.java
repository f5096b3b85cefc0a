package ndrive;

/**
 * The factory a FactoryAdapter adapts.
 */
public interface TypeObjectFactory {
}
