// Stand-in for kotlinx's Channel factory under the name MapSessionManager calls: a makes a channel of
// the given capacity (-2: the default buffer), as StringUtils2.createQueue does for the same call.
package ndrive

import kotlinx.coroutines.channels.Channel

object D40 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(capacity: Int, overflow: Int, mask: Int): Channel<Any?> =
        StringUtils2.createQueue(capacity, overflow, mask) as Channel<Any?>
}
