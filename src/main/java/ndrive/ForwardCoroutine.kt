/*
 * Passes the event to the holder's updates through its l call.
 */
package ndrive

suspend fun forwardCoroutine(event: ForwardEvent, holder: ApiHolder) {
    holder.updates.l(event)
}
