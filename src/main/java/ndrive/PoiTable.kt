package ndrive

/** The poi table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class PoiTable : AbstractCache()
