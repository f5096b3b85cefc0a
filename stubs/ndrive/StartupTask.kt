// Stand-in for the trip-monitoring SDK's start-up block that its account manager launches while it
// initializes; nothing tells what the SDK does then, so the block ends at once.
package ndrive

import kotlin.coroutines.Continuation

class StartupTask(
    val owner: AccountManager2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
    }
}
