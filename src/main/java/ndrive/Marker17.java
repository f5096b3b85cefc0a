/*
 * Declares no methods, so implementing it adds nothing beyond the type itself.
 */
package ndrive;

public interface Marker17 {
}
