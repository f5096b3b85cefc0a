package ndrive

import android.net.Uri
import android.view.InputEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched block of UriInputHandler.handleInput: registers the source uri with its input event. */
class HandleInputContinuation(
    private val owner: UriInputHandler,
    private val uri: Uri,
    private val inputEvent: InputEvent?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(receiver: CoroutineScope): Any? = owner.repository.registerSource(uri, inputEvent)
}
