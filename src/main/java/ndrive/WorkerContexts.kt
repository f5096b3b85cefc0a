package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The contexts background work runs in. */
object WorkerContexts {
    @JvmField
    val io: CoroutineContext = Dispatchers.IO
}
