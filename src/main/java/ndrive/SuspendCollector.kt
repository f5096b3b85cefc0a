/*
 * Implements, by hand, a suspend lambda of one item that passes the item to handler.handle. invoke
 * makes a fresh instance holding the item and starts it. Label 0 is the first run, label 1 a
 * resume after handle suspended, and any other label throws IllegalStateException. The suspension
 * marker is returned while handle is suspended, and UnitValue otherwise.
 */
package ndrive

import kotlin.coroutines.Continuation

class SuspendCollector(
    @JvmField val handler: ItemHandler,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label = 0

    @JvmField var argument: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val collector = SuspendCollector(handler, completion)
        collector.argument = value
        return collector
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first as HandledItem, second as Continuation<Any?>) as SuspendCollector).invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val item = argument as HandledItem
            label = 1
            if (handler.handle(item, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
