package ndrive

/** The marker table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class MarkerTable : AbstractCache()
