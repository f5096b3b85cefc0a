/*
 * Runs the initializer's initialize in the stored mode as a suspend block. invoke builds a fresh
 * copy bound to the given continuation and runs its body at once, so each call starts its own run.
 */
package ndrive

import kotlin.coroutines.Continuation

/** OnceRunCoroutine's guarded block: starts the initializer in the mode, giving what initialize gives. */
class InitializeCoroutine(
    @JvmField val initializer: Initializer,
    @JvmField val mode: InitMode,
    it: Continuation<Any?>?): SuspendBlock(1, it),
    Function1<Any?, Any?> {
    fun create(completion: Continuation<Any?>): Continuation<Any?> = InitializeCoroutine(initializer, mode, completion)
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as InitializeCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }
    override fun invokeSuspend(o: Any?): Any? {
        // The resume value goes through ResultChecks.throwIfFailure before initialize is called.
        ResultChecks.throwIfFailure(o)
        return initializer.initialize(mode)
    }
}
