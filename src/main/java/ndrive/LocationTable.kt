package ndrive

/** The location table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class LocationTable : AbstractCache()
