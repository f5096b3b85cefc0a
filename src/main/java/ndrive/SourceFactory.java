package ndrive;

/**
 * Makes the sources a player reads its media from (getPlayer), and the sources a download's steps
 * start from (fromItem).
 */
public interface SourceFactory {
    StreamSource getPlayer();

    /** A stream of the one item. */
    static ProductSource fromItem(Object item) {
        return new ProductSource(item);
    }
}
