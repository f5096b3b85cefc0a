/*
 * Declares one no-argument reset method for implementers to define.
 */
package ndrive;

public interface Resettable {
    void reset();
}
