package ndrive

/** Where publishCoroutine hands its events. */
interface UpdatesEmitter {
    val updates: PL
}
