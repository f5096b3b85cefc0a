package ndrive;

/**
 * What a FactoryAdapter makes of a TypeObjectFactory.
 */
public interface AdaptedType {
}
