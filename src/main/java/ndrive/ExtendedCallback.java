/*
 * Marker subtype of BaseCallback that adds no members of its own.
 */
package ndrive;

public interface ExtendedCallback extends BaseCallback {
}
