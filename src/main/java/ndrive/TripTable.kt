package ndrive

/** The trip table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class TripTable : AbstractCache()
