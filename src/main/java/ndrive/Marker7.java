/*
 * Annotation type with no members, usable only as a marker.
 */
package ndrive;

public @interface Marker7 {
}
