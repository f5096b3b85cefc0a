package ndrive

/** A route row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class RouteRecord : CamperBase()
