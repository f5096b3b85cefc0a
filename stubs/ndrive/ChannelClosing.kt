// Stand-in for kotlinx's channel closing as the copied account code calls it (its closeOrCancelImpl,
// internal in the served kotlinx): cancel true cancels the channel, dropping what it holds; else it is
// closed, and what it holds can still be received.
package ndrive

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

fun Channel<*>.closeOrCancel(cause: Throwable?, cancel: Boolean): Boolean =
    if (cancel) {
        cancel(cause as? CancellationException ?: CancellationException(cause?.message).apply { initCause(cause) })
        true
    } else {
        close(cause)
    }
