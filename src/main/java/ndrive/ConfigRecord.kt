package ndrive

/** A stored configuration value (kept in storage only, never reported). */
data class ConfigRecord(val id: Long, val key: String, val value: String?)
