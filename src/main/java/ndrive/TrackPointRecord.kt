package ndrive

/** A track point row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class TrackPointRecord : CamperBase()
