/*
 * Empty interface with no members of its own.
 */
package ndrive;

public interface MeasurementFlagSet {
}
