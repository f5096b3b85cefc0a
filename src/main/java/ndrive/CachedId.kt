package ndrive

/** The id CacheFilter's loader gave a product's key, with the product's count at that time. */
class CachedId(val value: Long, val count: Int?)
