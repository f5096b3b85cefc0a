package ndrive

/** An event publishCoroutine hands on to an UpdatesEmitter's updates. */
interface PublishedEvent
