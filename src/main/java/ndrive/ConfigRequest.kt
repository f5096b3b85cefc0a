package ndrive

/** Asks for the remote configuration under the given name and section. */
class ConfigRequest(val name: String, val section: String)
