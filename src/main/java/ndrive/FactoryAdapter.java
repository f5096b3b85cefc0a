/*
 * Converts a TypeObjectFactory into an AdaptedType with one adapt call.
 */
package ndrive;

public interface FactoryAdapter {
    AdaptedType adapt(TypeObjectFactory factory);
}
