package ndrive

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx-coroutines' launch builder under the name the first commit's coroutine bodies call. */
object JobBuilders {
    /** Launches block in scope; mask 1 leaves out context (as CoroutineLauncher.launch). */
    @JvmStatic
    fun launchWithDefaults(mask: Int, context: CoroutineContext?, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
