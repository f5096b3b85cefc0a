/*
 * Marker interface extending BaseCallback and adding no members of its own.
 */
package ndrive;

public interface TypeAdapterContract extends BaseCallback {
}
