package ndrive

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched block of UriInputHandler.handleUri: registers the uri as a trigger. */
class ResolveUriContinuation(
    private val owner: UriInputHandler,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: CoroutineScope): Any? = owner.repository.registerTrigger(uri)
}
