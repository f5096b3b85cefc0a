package ndrive

/**
 * The map data records, kept in memory by table name. run carries out one operation through its handler and
 * answers a DbResult; a failing operation becomes a DbFailure naming the operation id.
 */
object Database {
    private val tables = HashMap<String, MutableList<Any>>()
    private val sentItems = HashSet<Any?>()

    fun table(name: String): MutableList<Any> = tables.getOrPut(name) { ArrayList() }

    fun sentItems(): MutableSet<Any?> = sentItems

    fun run(operationId: Long, operation: DbOperation): DbResult = synchronized(this) {
        try {
            DbSuccess(operation.handler.handle(operation.query))
        } catch (e: RuntimeException) {
            DbFailure("$operationId: $e")
        }
    }
}
