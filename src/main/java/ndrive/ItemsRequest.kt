package ndrive

/** A session's request for its kept items from index on. */
class ItemsRequest(@JvmField val kind: RequestKind, @JvmField val index: Int)
