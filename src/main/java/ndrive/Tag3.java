/*
 * Empty interface with no members; implementing it adds no methods.
 */
package ndrive;

public interface Tag3
{
}
