// Stand-in for kotlinx's withTimeoutOrNull under the name the copied blocks call: o0 runs the block
// (a suspend block on the scope) and gives null when it has not finished within timeMillis.
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

object S11 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun o0(timeMillis: Long, block: Any?): Any? =
        withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)
}
