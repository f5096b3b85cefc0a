package ndrive

import kotlin.coroutines.Continuation

/**
 * The activation's block (ActivationAction 2): the drive-data recorder starts recording the listed
 * kinds (a null one is a kind the config leaves off), its status going to the controller the
 * callback carries (SwitchFunction 7 hands it on as an item). The outcome is the kinds now on.
 */
class ActivateTask(val repository: DriveDataRecorder, val types: List<*>, val callback: ClickCallback, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = ActivateTask(repository, types, callback, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<Any?>) as ActivateTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        RawResult.throwOnFailure(result)
        return repository.start(types.filterNotNull(), SwitchFunction(callback, 7))
    }
}
