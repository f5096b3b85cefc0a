/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package ndrive;

public interface Marker19
{
}
