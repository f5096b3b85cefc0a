/*
 * Empty interface declaring no methods, so implementing it adds only the type itself.
 */
package ndrive;

public interface Marker9 {
}
