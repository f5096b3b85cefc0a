package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/**
 * The block FetchWithTimeoutContinuation runs in a scope of its own: the client's call for the
 * receiver, bounded by timeoutMs. The completion its caller passes is not used.
 */
class TimedInvocation(
    private val client: Invoker,
    private val timeoutMs: Long,
    private val receiver: ValueMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withTimeout(timeoutMs) { client.invoke(receiver) }
}
