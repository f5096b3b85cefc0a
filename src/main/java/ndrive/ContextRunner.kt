package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Runs a task in the given context and answers what it returns. */
object ContextRunner {
    suspend fun <T> run(context: CoroutineContext, task: SuspendTask<T>): T = withContext(context) { task.invoke() }
}
