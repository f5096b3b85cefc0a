package ndrive

suspend fun publishCoroutine(event: PublishedEvent, emitter: EventEmitter) {
    // Forwards the event to emitter.updates as is.
    emitter.updates.l(event)
}
