/*
 * Coroutine body that drains the dispatcher's event channel and, for each element, launches an
 * EventHandlerBlock bound to the same dispatcher in the captured scope. invoke builds a fresh
 * instance through create, so every run keeps its own label and saved fields. Label 0 starts
 * iterating. Label 1 is the resume point after ChannelCursor.hasNext suspends, and then o carries
 * its Boolean answer. The coroutine ends with Unit once hasNext reports false.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

class BoundServiceCoroutine(
    @JvmField val dispatcher: ServiceEventDispatcher,
    cu: Continuation<Any?>?) :
    SuspendBlock(2, cu),
    Function2<Any?, Any?, Any?> {
    @JvmField var activeDispatcher: ServiceEventDispatcher? = null
    @JvmField var cursor: ChannelCursor? = null
    /**
     * Resume point: 0 before the first hasNext and 1 while waiting on hasNext; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null
    override fun create(value: Any?, completion: Continuation<Any?>):
            Continuation<Any?> {
        val r = BoundServiceCoroutine(dispatcher, completion)
        r.scope = value
        return r
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as BoundServiceCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        val cw1 = COROUTINE_SUSPENDED
        var result = o
        val d: CoroutineScope?
        val a: ServiceEventDispatcher
        val b: ChannelCursor
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                d = this.scope as CoroutineScope?
                a = dispatcher
                val b1 = a.events.channel as ReceiveChannel<Any?>
                b = ChannelCursor(b1)
                // Scope, dispatcher and cursor are saved before hasNext because a suspended call
                // re-enters invokeSuspend at label 1 with only these fields to restore from.
                this.scope = d
                this.activeDispatcher = a
                this.cursor = b
                this.label = 1
                result = b.hasNext(this)
                if (result == cw1) {
                    return cw1
                }
            }
            1 -> {
                b = this.cursor!!
                a = this.activeDispatcher!!
                d = this.scope as CoroutineScope?
                ResultChecks.throwIfFailure(o)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Launches a handler for every element received from the channel.
        do {
            if (!(result as Boolean)) {
                return UnitValue.INSTANCE
            }
            b.next() as Nothing?
            CoroutineLauncher.launch(3, null, d, EventHandlerBlock(a, null))
            this.scope = d
            this.activeDispatcher = a
            this.cursor = b
            this.label = 1
            result = b.hasNext(this)
        } while (result != cw1)
        return cw1
    }
}
