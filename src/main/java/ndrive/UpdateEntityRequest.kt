package ndrive

/** Updates one row in its table. */
class UpdateEntityRequest(val entity: CamperBase, callback: (DbResult) -> Unit) : DbRequest(callback)
