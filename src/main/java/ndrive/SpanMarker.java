/*
 * MarkerBase subtype that adds no members of its own.
 */
package ndrive;

public interface SpanMarker extends MarkerBase {
}
