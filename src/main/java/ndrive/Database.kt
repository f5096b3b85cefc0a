package ndrive

import androidx.room.RoomDatabase

/**
 * The app's Room database as ForestDao takes it (transactions, queries, statements are Room's).
 * Its companion holds the map data records, kept in memory by table name. run carries out one
 * operation through its handler and answers a DbResult; a failing operation becomes a DbFailure
 * naming the operation id.
 */
abstract class Database : RoomDatabase() {
    companion object INSTANCE {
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
}
