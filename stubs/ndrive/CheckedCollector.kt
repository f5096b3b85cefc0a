// Stand-in for kotlinx.coroutines' flow collector that checks emissions come from the collecting
// coroutine (an internal class of that library, not reachable from here): only the collector's
// context, which the check reads.
package ndrive

import kotlin.coroutines.CoroutineContext

class CheckedCollector(@JvmField val collectContext: CoroutineContext)
