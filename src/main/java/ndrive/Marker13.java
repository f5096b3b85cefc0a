/*
 * Declares no members; implementing it only gives a class this type, for use in type checks or
 * bounds.
 */
package ndrive;

public interface Marker13 {
}
