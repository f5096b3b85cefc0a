package ndrive

/** A category row, as the dispatcher (ActionDispatcher2) tells rows apart. */
abstract class CategoryRecord : CamperBase()
