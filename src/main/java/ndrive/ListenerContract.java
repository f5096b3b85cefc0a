/*
 * Declares no members of its own and only extends BaseCallback.
 */
package ndrive;

public interface ListenerContract extends BaseCallback {
}
