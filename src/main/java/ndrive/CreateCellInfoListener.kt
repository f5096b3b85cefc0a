package ndrive

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

/**
 * Builds PhoneStateCoroutine's listener in the context it is run in (a listener takes the looper of
 * the thread that builds it). The completion its caller passes is not used.
 */
class CreateCellInfoListener(
    private val producer: ProducerScope<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> CellInfoListener {
    override suspend fun invoke(scope: CoroutineScope): CellInfoListener = CellInfoListener(producer)
}
