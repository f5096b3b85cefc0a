/*
 * An empty interface with no methods, constants or supertypes.
 */
package ndrive;

public interface Tag {
}
