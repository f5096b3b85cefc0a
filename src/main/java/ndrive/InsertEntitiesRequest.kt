package ndrive

/** Inserts rows of any tables, each into its own. The success holds the new row ids. */
class InsertEntitiesRequest(val entities: List<CamperBase>, callback: (DbResult) -> Unit) : DbRequest(callback)
