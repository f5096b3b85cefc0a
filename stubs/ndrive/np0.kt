// Stand-in for kotlinx's awaitClose under the name the copied callback-flow blocks call: g suspends
// until the producer's channel is closed or cancelled, then runs the cleanup.
package ndrive

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object np0 {
    @JvmStatic
    suspend fun g(scope: ProducerScope<*>, cleanup: ZeroArgFunction) = scope.awaitClose { cleanup.invoke() }
}
