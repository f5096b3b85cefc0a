// Stand-in for a kotlinx coroutine scope and its launch builder under the names MapSessionManager
// uses: c is the scope's context, h launches a block (a suspend block on the scope) in a further
// context, i launches one in the scope's own.
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LF0(@JvmField val c: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = c

    @Suppress("UNCHECKED_CAST")
    fun h(context: CoroutineContext, block: Any?): Job = launch(context, block = block as suspend CoroutineScope.() -> Unit)

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun i(scope: LF0, block: Any?): Job = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }
}
