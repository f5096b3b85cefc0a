/*
 * Interface adding no members to Acceptor, usable as a distinct type.
 */
package ndrive;

public interface DispatchCallback extends Acceptor {
}
