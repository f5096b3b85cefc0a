package ndrive

/** A waypoint row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class WaypointRecord : CamperBase()
