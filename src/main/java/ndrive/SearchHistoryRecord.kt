package ndrive

/** A search history row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class SearchHistoryRecord : CamperBase()
