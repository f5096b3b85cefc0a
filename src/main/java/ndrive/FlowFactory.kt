package ndrive

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking

/** Streams made from suspend blocks. */
object FlowFactory {
    /** The block's outcome as a stream of one value: each subscription runs the block in the context. */
    @JvmStatic
    fun fromBlock(context: CoroutineContext, block: (Any?, Any?) -> Any?): Observable2<Any> = Observable2.fromCallable {
        runBlocking(context) { suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) } }
    }
}
