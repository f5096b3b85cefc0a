package ndrive

/** A history row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class HistoryRecord : CamperBase()
