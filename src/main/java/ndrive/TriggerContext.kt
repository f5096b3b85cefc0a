package ndrive

/** The situation a status event was asked for in (kept with the event): the Java files' RouteStatus. */
typealias TriggerContext = RouteStatus
