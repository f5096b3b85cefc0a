package ndrive

/** The search history table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class SearchHistoryTable : AbstractCache()
