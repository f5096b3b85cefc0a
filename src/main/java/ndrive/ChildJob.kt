package ndrive

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * kotlinx's Job(parent) on the first commit's Job interface (AccountManager2's childJob): a new
 * active job, cancelled once its parent is cancelled or has ended. Coroutines launched with it in
 * their context are its children, so cancelAndJoin on it waits for them.
 */
@OptIn(InternalCoroutinesApi::class)
class ChildJob(parent: CoroutineJob2) : CompletableJob by Job() {
    init {
        parent.invokeOnCompletion(true, true, Invoker { cancel(null) })
    }
}
