/*
 * Declares an empty final class with no fields or methods of its own.
 */
package ndrive;

public final class EmptyMarker5 {
}
