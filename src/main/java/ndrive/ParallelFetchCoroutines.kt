package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// ParallelFetchJob's three blocks, each started with its scope and given the job's settings and session.

/** Hands the session's kept locations to the session's service. */
class UploadCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") settings: CustomSettings,
    private val session: MapSessionManager
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { session.asyncCounter.send(session.fetchItems(0)) as Any? }).startCoroutineUninterceptedOrReturn(completion)
}

/** The fetch that always runs: the session's last settings.count kept locations. */
class SessionFetchCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val settings: CustomSettings,
    private val session: MapSessionManager
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { session.fetchItems(0).takeLast(settings.count) as Any? }).startCoroutineUninterceptedOrReturn(completion)
}

/** The optional fetch, run when the settings enable it: whether the session knows a location. */
class OptionalFetchCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") settings: CustomSettings,
    private val session: MapSessionManager
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { session.checkReady() as Any? }).startCoroutineUninterceptedOrReturn(completion)
}
