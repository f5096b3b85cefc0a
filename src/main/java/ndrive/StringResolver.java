/*
 * Maps a pair of strings to one resolved string.
 */
package ndrive;

public interface StringResolver {
    String resolve(String first, String second);
}
