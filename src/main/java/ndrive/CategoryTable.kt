package ndrive

/** The category table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class CategoryTable : AbstractCache()
