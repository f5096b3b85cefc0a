/*
 * Pairs an EntryKey with a flag for use as a key; equals and hashCode both use the two fields, so
 * keys differing only in the flag are unequal.
 */
package ndrive;

public final class CacheKey3 {
    public final boolean enabled;
    public final EntryKey key;

    public CacheKey3(EntryKey key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CacheKey3) && ((CacheKey3) obj).key.equals(this.key) && ((CacheKey3) obj).enabled == this.enabled;
    }

    @Override
    public final int hashCode() {
        return (1000003 * (this.key.hashCode() ^ 1000003)) ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
