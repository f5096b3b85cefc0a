package ndrive

/** Deletes rows of any tables. The success holds how many were deleted. */
class DeleteEntitiesRequest(val entities: List<CamperBase>, callback: (DbResult) -> Unit) : DbRequest(callback)
