package ndrive

/** The repository a refreshed request state belongs to (CheckStates.refresh). */
class W71(@JvmField val repository: CheckRepository, completion: Any?)
