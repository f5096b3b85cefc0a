package ndrive

/** A table the dispatcher reads only by key (FindByKeyRequest) and inserts into. */
class KeyLookupTable : AbstractCache()
