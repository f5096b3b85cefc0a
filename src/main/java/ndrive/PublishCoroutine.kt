/*
 * Passes the event to the emitter's updates through its l call.
 */
package ndrive

suspend fun publishCoroutine(event: PublishedEvent, emitter: UpdatesEmitter) {
    emitter.updates.l(event)
}
