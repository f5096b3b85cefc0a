package ndrive

/** The waypoint table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class WaypointTable : AbstractCache()
