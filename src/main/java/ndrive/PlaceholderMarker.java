/*
 * Marker interface with no members, implemented only to tag types.
 */
package ndrive;

public interface PlaceholderMarker {
}
