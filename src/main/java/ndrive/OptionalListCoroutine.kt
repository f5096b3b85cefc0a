/*
 * Turns a nullable fetch result into a list of zero or one elements.
 */
package ndrive

class OptionalListCoroutine(private val source: WorkSpecDao, private val delayMillis: Long) {

    suspend fun run(): List<Any?> {
        val opt = source.fetch(delayMillis)
        return if (opt != null) listOf(opt) else emptyList()
    }
}
