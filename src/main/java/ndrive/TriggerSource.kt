package ndrive

/** What asked for a status event (kept with the event): the Java files' RouteType. */
typealias TriggerSource = RouteType
