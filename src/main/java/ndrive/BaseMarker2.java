/*
 * Empty abstract base class with no members; subclasses inherit only its type.
 */
package ndrive;

public abstract class BaseMarker2 {
}
