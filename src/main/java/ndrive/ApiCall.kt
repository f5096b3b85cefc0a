package ndrive

/** A request queued for RouteRepository to send. */
class ApiCall(val request: Any)
