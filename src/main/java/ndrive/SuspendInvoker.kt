/*
 * Implements, by hand, a three-argument suspend lambda whose kind, fixed at construction, chooses
 * the work. Kind 0 calls BatchProcessor.process with the number and a list and returns its result.
 * Kind 1 submits a single item to a BatchSink, kind 2 submits a whole list, and both return
 * UnitValue. invoke builds a fresh instance per call carrying the arguments, then starts its label
 * state machine.
 */
package ndrive

import java.util.Collections
import kotlin.coroutines.Continuation

class SuspendInvoker(
    @JvmField val source: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField var label = 0

    @JvmField var number = 0L

    @JvmField var argument: Any? = null

    /**
     * Each call copies source and kind into a new instance, so separate calls never share label,
     * argument or number. source is cast per kind here, and a source of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val list = first as List<*>
                // The second argument may be any Number; toLong narrows it, so a Double such as
                // 2.7 arrives as 2.
                val longValue = (second as Number).toLong()
                val completion = third as Continuation<Any?>
                val invoker = SuspendInvoker(source as BatchProcessor, completion, 0)
                invoker.argument = list
                invoker.number = longValue
                return invoker.invokeSuspend(UnitValue.INSTANCE)
            }
            1 -> {
                val item = first as BatchItem
                val longValue = (second as Number).toLong()
                val completion = third as Continuation<Any?>
                val invoker = SuspendInvoker(source as BatchSink, completion, 1)
                invoker.argument = item
                invoker.number = longValue
                return invoker.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                val list = first as List<*>
                val longValue = (second as Number).toLong()
                val completion = third as Continuation<Any?>
                val invoker = SuspendInvoker(source as BatchSink, completion, 2)
                invoker.argument = list
                invoker.number = longValue
                return invoker.invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var outcome = result
                // Label 0 is the first run, which sets label to 1 before calling out so that a
                // resume after suspension takes the other branch. Any label beyond 1 means resume
                // came before invoke, and it throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val list = argument as List<Any?>
                    val value = number
                    label = 1
                    // When process returns without suspending, its value is the lambda's result;
                    // after a suspension, the value delivered on resume is returned instead.
                    outcome = (source as BatchProcessor).process(value, list, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return outcome
            }
            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val item = argument as BatchItem
                    val value = number
                    label = 1
                    val sink = source as BatchSink
                    // The single item is wrapped in a one-element list so that kind 1 uses the
                    // same submit call as kind 2.
                    val outcome = sink.submit(value, Collections.singletonList(item), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Kinds 1 and 2 ignore what submit returns and yield UnitValue.
                return unit
            }
            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val list = argument as List<Any?>
                    val value = number
                    label = 1
                    if ((source as BatchSink).submit(value, list, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
