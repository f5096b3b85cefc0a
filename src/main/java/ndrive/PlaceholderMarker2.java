/*
 * Interface with no members, usable only as a marker type.
 */
package ndrive;

public interface PlaceholderMarker2 {
}
