// Stand-in for kotlinx.coroutines' job helpers under the name the copied blocks use: ensureActive
// throws the job's cancellation when the context's job is no longer active.
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive

object ScopeChecks {
    @JvmStatic
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }
}
