/*
 * Declares an empty abstract class with no fields or methods.
 */
package ndrive;

public abstract class AbstractMarker2 {
}
