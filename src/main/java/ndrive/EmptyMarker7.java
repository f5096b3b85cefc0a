/*
 * Declares an empty final class with no members or behaviour.
 */
package ndrive;

public final class EmptyMarker7 {
}
