/*
 * Marker type: a CoroutineJob2 that adds no members of its own.
 */
package ndrive;

public interface CoroutineJobRef extends CoroutineJob2
{
}
