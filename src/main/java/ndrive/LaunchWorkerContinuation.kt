/*
 * Coroutine body that reads the owner's repository and returns its getApiStatus result.
 */
package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LaunchWorkerContinuation(
    private val owner: UriInputHandler
) : suspend (CoroutineScope) -> Any? {
    /**
     * Ignores the continuation argument and keeps only owner.
     */
    constructor(owner: UriInputHandler, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend operator fun invoke(receiver: CoroutineScope): Any? {
        val repository = owner.repository
        return repository.getApiStatus()
    }
}
