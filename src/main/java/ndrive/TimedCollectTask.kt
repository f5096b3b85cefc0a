/*
 * Drains events into a sink on a fixed beat as a restartable suspend lambda. invoke builds a fresh
 * copy through create and starts it, invokeSuspend steps label from 0 to 1 around collect, and
 * collect links the source to the channel, then empties the channel after every delay until the
 * scope stops.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * TimedCollector's task: the source's callback sends each event into the channel, and every period
 * ms the task hands what the channel holds to the sink, until the timeout ends it and the source is
 * cancelled.
 */
class TimedCollectTask(
    @JvmField val scope: CoroutineScope,
    @JvmField val channel: Channel<Any?>,
    @JvmField val source: EventSource,
    @JvmField val sink: EventSink,
    @JvmField val period: Long,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 once collect has started; any other value means resume came before
     * invoke.
     */
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        TimedCollectTask(scope, channel, source, sink, period, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as TimedCollectTask).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                this.label = 1
                // If collect suspends, the marker goes up and this method is called again with
                // label 1 when it ends.
                if ((suspend { collect() }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }

    private suspend fun collect() {
        // trySend never suspends the source; a full or closed channel just drops the event.
        source.setCallback { channel.trySend(it) }
        try {
            while (scope.isActive) {
                delay(period)
                while (true) {
                    // tryReceive gives null once the channel is empty, which ends this pass until
                    // the next period.
                    val event = channel.tryReceive().getOrNull() ?: break
                    sink.send(event as AnalyticsEvent)
                }
            }
        } finally {
            // Runs on a normal end and when delay is cancelled, so the source stops calling into
            // the channel.
            source.cancel()
        }
    }
}
