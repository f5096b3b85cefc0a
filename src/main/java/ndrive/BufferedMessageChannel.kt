/*
 * Each MessageChannel call is forwarded to one kotlinx Channel: closing, close handlers,
 * suspending and non-suspending sends, cancelling and iterating.
 */
package ndrive

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator

/** A MessageChannel over kotlinx-coroutines' channel of that capacity. */
class BufferedMessageChannel(capacity: Int) : MessageChannel {
    private val channel = Channel<Any?>(capacity)

    override fun completeExceptionally(cause: Throwable?): Boolean = channel.close(cause)

    override fun isCompleted(): Boolean = channel.isClosedForSend

    override fun attachHandle(handle: SwitchFunction) = channel.invokeOnClose { handle.invoke(it) }

    /**
     * trySend never suspends; it returns a ChannelResult that reports failure when the buffer is
     * full or the channel is closed.
     */
    override fun tryResume(value: Any?): Any = channel.trySend(value)

    /**
     * Runs send on the caller's continuation without dispatching; the result is
     * COROUTINE_SUSPENDED while send waits for space, else Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun tryResumeValue(value: Any?, continuation: CoroutineContinuation): Any? =
        (suspend { channel.send(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    override fun cancel(cause: CancellationException?) = channel.cancel(cause)

    override fun iterator(): MessageIterator =
        object : MessageIterator, ChannelIterator<Any?> by channel.iterator() {}
}
