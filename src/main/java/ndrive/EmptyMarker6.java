/*
 * Declares an empty marker interface with no methods.
 */
package ndrive;

public interface EmptyMarker6 {
}
