/*
 * Sends the manager a request with the fixed code 4858 and a freshly created payload.
 */
package ndrive

suspend fun uploadCoroutine(source: PayloadSource, manager: ChannelManager): Any? {
    return manager.request(4858, source.create())
}
