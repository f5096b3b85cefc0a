package ndrive

/** The favorite table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class FavoriteTable : AbstractCache()
