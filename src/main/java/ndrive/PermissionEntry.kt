package ndrive

/** One tracked permission: its id, status (0 denied, 1 granted, 2 not declared) and name. */
data class PermissionEntry(val id: Int, val status: Int, val permission: String)
