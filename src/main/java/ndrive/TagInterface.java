/*
 * An empty interface that declares no methods.
 */
package ndrive;

public interface TagInterface {
}
