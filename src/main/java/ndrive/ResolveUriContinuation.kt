package ndrive

import android.net.Uri
import kotlin.coroutines.Continuation

/** The launched block of UriInputHandler.handleUri: registers the uri as a trigger. */
class ResolveUriContinuation(
    private val owner: UriInputHandler,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (WorkScope) -> Any? {
    override suspend fun invoke(receiver: WorkScope): Any? = owner.repository.registerTrigger(uri)
}
