package ndrive

/** A favorite row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class FavoriteRecord : CamperBase()
