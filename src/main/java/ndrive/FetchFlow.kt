package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block that fetches the stored rows of one kind from the database's owner: it sends the
 * sync coordinator a [FetchRequest] on its events channel and waits for the answer.
 */
class FetchFlow(
    @JvmField val syncCoordinator: SyncCoordinator,
    @JvmField val providerManager: RouteType,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = FetchFlow(syncCoordinator, providerManager, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as FetchFlow).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                RawResult.throwOnFailure(result)
                label = 1
                return (suspend { fetch() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                RawResult.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private suspend fun fetch(): Any? {
        val request = FetchRequest(providerManager, CompletableDeferred())
        syncCoordinator.events.send(request)
        return request.answer.await()
    }
}

/** A sync coordinator's event asking for the stored rows of a kind; the coordinator completes answer. */
class FetchRequest(@JvmField val kind: RouteType, @JvmField val answer: CompletableDeferred<Any?>) : StartFlowEvent
