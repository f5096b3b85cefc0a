package ndrive

/** The map region table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class MapRegionTable : AbstractCache()
