/*
 * An empty abstract base class that declares no fields or methods.
 */
package ndrive;

public abstract class AbstractMarker {
}
