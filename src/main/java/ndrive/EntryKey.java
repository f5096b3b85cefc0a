package ndrive;

/**
 * The key a CacheKey3 is built on; CacheKey3 compares and hashes it with equals and hashCode.
 */
public interface EntryKey {
}
