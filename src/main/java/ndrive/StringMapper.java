/*
 * Maps a string key to an object, whatever the implementation chooses.
 */
package ndrive;

public interface StringMapper {
    Object map(String key);
}
