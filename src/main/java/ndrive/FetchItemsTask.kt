/*
 * Runs as a two-state coroutine. In state 0 it parses the names, reads the repository's settings
 * and starts collectPending. If that suspends, the task resumes in state 1, which returns the
 * collected result. invoke always runs a fresh copy made by create.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * ItemSyncLoop's fetch: the repository's pending items for the names in query (a comma list, read
 * as getItems reads the settings' names), with the settings' batch, timeout, retry and range.
 */
class FetchItemsTask(
    @JvmField val repository: MapDataRepository,
    @JvmField val query: String,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = FetchItemsTask(repository, query, completion)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A new instance per call keeps label at 0, so every invocation starts from the parse
        // step.
        return (create(p1, p2 as Continuation<Any?>) as FetchItemsTask).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                // Blank entries are dropped, so " a, ,b" gives ["a", "b"] and an empty query gives
                // no names.
                val names = query.split(",").map { it.trim() }.filter { !it.isBlank() }
                val settings = repository.settings
                // label changes before the call starts, so a suspended call resumes into state 1
                // rather than repeating the fetch.
                this.label = 1
                return (suspend {
                    repository.collectPending(
                        System.currentTimeMillis(), settings.batchSize, settings.timeoutMillis, settings.retryLimit,
                        settings.rangeStart, settings.rangeEnd, names, IgnoreCallback
                    )
                }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultChecks.throwIfFailure(o)
                // The resumed value is collectPending's result, handed back unchanged.
                return o
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
