package ndrive

/** Sends one payload (RequestSender hands each one on). */
interface Client {
    suspend fun send(payload: Payload)
}
