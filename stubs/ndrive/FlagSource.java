// Stand-in for the Google Play services flag library's value source (ContentFlagStore, a flag set):
// CachedFlag reads the current value from it; a source holding no single value gives null, and
// one holding no named values (getValue) gives null for each name.
package ndrive;

public interface FlagSource {
    default Object read() {
        return null;
    }

    default Object getValue(String name) {
        return null;
    }
}
