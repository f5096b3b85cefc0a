package ndrive;

/** The scope a CallbackHolder is made for: a concrete AbstractCache subtype. */
public final class CacheScope extends AbstractCache {
}
