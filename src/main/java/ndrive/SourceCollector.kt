/*
 * A suspend block that passes its scope to the source's process call.
 */
package ndrive

class SourceCollector(
    private val source: SourceHolder
) : suspend (Scope) -> Unit {
    override suspend fun invoke(scope: Scope) {
        source.process(scope)
    }
}
