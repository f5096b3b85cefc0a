/*
 * Runs as a suspend body: invoke builds a copy bound to the given continuation, then runs that
 * copy's body at once.
 */
package ndrive

import kotlin.coroutines.Continuation

/** The deactivation's block (ActivationAction 2): the drive-data recorder stops recording. */
class DeactivateTask(val repository: DriveDataRecorder, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = DeactivateTask(repository, completion)

    /**
     * p2 must be a Continuation or the cast throws; p1 goes to create, which does not use it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as DeactivateTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        RawResult.throwOnFailure(result)
        repository.stop()
        return Unit
    }
}
