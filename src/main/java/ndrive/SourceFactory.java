package ndrive;

/** Makes the sources a download's steps start from. */
public class SourceFactory {
    /** A stream of the one item. */
    public static ProductSource fromItem(Object item) {
        return new ProductSource(item);
    }
}
