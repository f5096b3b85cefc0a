// Stand-in for the Google Play services flag library's value source (ContentFlagStore, a flag set):
// CachedFlag reads the current value from it; a source holding no single value gives null.
package ndrive;

public interface FlagSource {
    default Object read() {
        return null;
    }
}
