package ndrive

/** A marker row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class MarkerRecord : CamperBase()
