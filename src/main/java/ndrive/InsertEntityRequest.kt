package ndrive

/** Inserts one row; strategy is WriteStrategies.INSERT or REPLACE. The success holds the row id. */
class InsertEntityRequest(val entity: CamperBase, val strategy: Int, callback: (DbResult) -> Unit) : DbRequest(callback)
