package ndrive

import kotlinx.coroutines.channels.Channel

/** The ads start-up's settings, set once; channel signals that they are set. */
object AdsRuntime {
    @Volatile
    var config: AdsBuilder? = null

    val channel = Channel<Unit>(Channel.CONFLATED)
}
