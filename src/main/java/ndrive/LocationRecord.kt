package ndrive

/** A location row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class LocationRecord : CamperBase()
