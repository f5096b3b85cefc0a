package ndrive

/** The repository a refreshed request state belongs to (CheckStates.refresh). */
class RefreshedStateOwner(@JvmField val repository: CheckRepository, completion: Any?)
