/*
 * Extends MessageContract without declaring any further methods of its own.
 */
package ndrive;

public interface ExtendedCallback2 extends MessageContract {
}
