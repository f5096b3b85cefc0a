/*
 * Wraps a suspend function and runs it each time load is called.
 */
package ndrive

class DelayedLoader(
    private val loader: suspend () -> Any?
) {
    suspend fun load(): Any? {
        return loader()
    }
}
