package ndrive;

/**
 * Marker interface with no methods; implementing it adds only a type.
 */
public interface Tagged
{
}
