package ndrive

/** A archive row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class ArchiveRecord : CamperBase()
