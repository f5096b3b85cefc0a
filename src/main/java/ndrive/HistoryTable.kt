package ndrive

/** The history table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class HistoryTable : AbstractCache()
