/*
 * Runs two trigger/delay pairs in order. Each pair launches a ProcessFlowContinuation with a fresh
 * channel and waits for one receive on that channel.
 */
package ndrive

import kotlinx.coroutines.withTimeoutOrNull

class RetryLoop(
    private val timings: RetryTimings,
    private val sink: SuspendAction
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        val configs = listOf(
            timings.firstTrigger() to timings.firstDelay(),
            timings.secondTrigger() to timings.secondDelay()
        )
        for ((trigger, delay) in configs) {
            val flag = ChannelFactory.create()
            CoroutineLauncher.launchJob(3, null, scope, ProcessFlowContinuation(trigger, flag, sink, delay, null))
            // The timeout only cancels the receive after 1500 ms. The launched job keeps running,
            // and the loop moves on to the second pair.
            withTimeoutOrNull(1500) { flag.receive() }
        }
    }
}
