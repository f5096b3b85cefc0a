package ndrive

/** The track point table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class TrackPointTable : AbstractCache()
