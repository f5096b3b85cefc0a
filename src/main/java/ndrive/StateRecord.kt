package ndrive

/** A stored state value (kept in storage only, never reported). */
data class StateRecord(val id: Long, val state: String?)
