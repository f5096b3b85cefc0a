// Stand-in for an obfuscated outside-SDK type that MultiProtocolHandler.createInitialized hands to PacketHandlerContext;
// the emit coroutines hand their values to its l, which suspends until the value is taken. The
// copied state machines call l with their own continuation (the two-argument l below).
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface PL {
    suspend fun l(value: Any?)
}

/** l(value) run with the caller's continuation: COROUTINE_SUSPENDED, or l's result when it did not suspend. */
fun PL.l(value: Any?, completion: Continuation<Any?>): Any? {
    val step: suspend () -> Unit = { l(value) }
    return step.startCoroutineUninterceptedOrReturn(completion)
}
