package ndrive

/** Holds the repository singletonSendCoroutine sends through, and sends uploadCoroutine's requests. */
interface ChannelManager {
    val repo: MapRepo

    /** Sends the payload as a request of the given code; the response comes back as is. */
    suspend fun request(code: Int, payload: Any?): Any?
}
