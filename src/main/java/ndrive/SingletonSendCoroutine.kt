/*
 * Sends the setting as a one-item list, or an empty list when it is null.
 */
package ndrive

import java.util.Collections

suspend fun singletonSendCoroutine(item: ChannelSetting?, manager: ChannelManager) {
    val repo = manager.repo
    val list = if (item != null) Collections.singletonList(item) else emptyList()
    repo.sendAll(list)
}
