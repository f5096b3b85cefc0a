/*
 * Empty final class with no fields or methods.
 */
package ndrive;

public final class EmptyHolder2
{
}
