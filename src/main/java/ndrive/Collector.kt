package ndrive

/** AccountSession's name for the database request it runs. */
typealias Collector = DbRequest
