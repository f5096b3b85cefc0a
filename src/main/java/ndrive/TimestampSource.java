/*
 * Looks up the CategoryNode for a given long id.
 */
package ndrive;

public interface TimestampSource {
    CategoryNode timestampAt(long id);
}
