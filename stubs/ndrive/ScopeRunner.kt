// Stand-in for kotlinx's coroutineScope under the name the copied account code calls: run runs the
// block (a suspend block on the scope) in a scope of its own, which ends when its children do, and
// gives its result.
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

object ScopeRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Any?): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}
