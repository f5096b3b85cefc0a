package ndrive;

/** A value held by SizeLimitedCache with the size it was counted at. */
public final class CacheEntry {
    public final Object value;
    public final int size;

    public CacheEntry(Object value, int size) {
        this.value = value;
        this.size = size;
    }
}
