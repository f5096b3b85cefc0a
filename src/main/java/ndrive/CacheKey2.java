/*
 * Value record compared field by field over all five fields and hashed from the same fields, with
 * the string key also returned by getKey.
 */
package ndrive;

public final class CacheKey2 extends BaseRecord {
    /**
     * Being transient, Java serialization skips the key, yet equals, hashCode and getKey still use
     * it.
     */
    public final transient String key;
    public final long timestamp;
    public final String label;
    public final int index;
    public final int count;

    public CacheKey2(String key, long timestamp, String label, int index, int count) {
        super(13);
        this.key = key;
        this.timestamp = timestamp;
        this.label = label;
        this.index = index;
        this.count = count;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) obj;
        if (!Universe.areEqual(this.key, other.key)) {
            return false;
        }
        return this.timestamp == other.timestamp && Universe.areEqual(this.label, other.label) && this.index == other.index && this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // The key must be non-null here because key.hashCode() is called directly. The hash runs
        // key hash times 31, mixed with the timestamp, then the label, plus the index, times 31,
        // plus the count; Integer.hashCode equals the int itself.
        return Integer.valueOf(this.count).hashCode() + ((Integer.valueOf(this.index).hashCode() + HashUtils.mixString(HashUtils.mixLong(this.key.hashCode() * 31, this.timestamp), this.label)) * 31);
    }
}
