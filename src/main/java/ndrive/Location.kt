package ndrive

/** A place sent in reports and zone updates: its id and name. */
data class Location(val id: Long, val name: String)
