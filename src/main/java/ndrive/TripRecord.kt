package ndrive

/** A trip row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class TripRecord : CamperBase()
