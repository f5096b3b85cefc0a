// Stand-in for the ads SDK's dependency graph (ads are not served here): a key of two texts, by
// kind; nothing here reads it.
package ndrive;

public final class TextKey {
    public final String first;
    public final int kind;
    public final String second;

    public TextKey(String first, int kind, String second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }
}
