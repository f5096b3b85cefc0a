/*
 * Empty abstract class that declares no members, fields or methods of any kind.
 */
package ndrive;

public abstract class AbstractMarker3 {
}
