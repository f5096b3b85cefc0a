/*
 * Coroutine body that emits the single value given to create into the repository's updates
 * collector and then finishes with Unit. Label 0 casts the stored item to MapUpdate and emits it.
 * Label 1 is reached only when emit suspended, and there it just rethrows any delivered failure.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectCoroutine(
    @JvmField val repository: MapDataRepository,
    it: Continuation<Any?>?): SuspendBlock(2, it),
    Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val r = FlowCollectCoroutine(repository, completion)
        r.item = value
        return r
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as MapUpdate?, p2 as Continuation<Any?>) as FlowCollectCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        val cw1 = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultChecks.throwIfFailure(o)
                val b = this.item as MapUpdate?
                val c = this.repository.updates
                this.label = 1
                if (c.emit(b, this) == cw1) {
                    return cw1
                }
            }
            1 -> {
                ResultChecks.throwIfFailure(o)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return UnitValue.INSTANCE
    }
    @JvmField var label: Int = 0
    /**
     * The value handed to create; it may be null and is emitted as is.
     */
    @JvmField var item: Any? = null
}
