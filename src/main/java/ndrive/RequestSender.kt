/*
 * Forwards each payload to the client of holder.owner, cast to Client.
 */
package ndrive

class RequestSender(private val holder: SenderHolder) : suspend (Payload) -> Unit {
    override suspend fun invoke(requestProcessor: Payload) {
        val client = holder.owner.client as Client
        client.send(requestProcessor)
    }
}
