/*
 * Declares no members, so implementing it only tags a type.
 */
package ndrive;

public interface Marker14 {
}
