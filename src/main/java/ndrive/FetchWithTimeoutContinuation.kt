/*
 * Suspends the caller while LogConfig runs a TimedInvocation of the client with the given timeout
 * and mapper.
 */
package ndrive

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FetchWithTimeoutContinuation(
    private val client: Invoker,
    private val timeoutMs: Long
) {
    suspend operator fun invoke(receiver: ValueMapper) {
        suspendCoroutineUninterceptedOrReturn<Any?> { LogConfig.execute(TimedInvocation(client, timeoutMs, receiver, null), it) }
    }
}
