package ndrive

/** The route table, as the dispatcher (ActionDispatcher2) tells tables apart. */
class RouteTable : AbstractCache()
