/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package ndrive;

public interface Callback {
}
