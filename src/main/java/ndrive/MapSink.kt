package ndrive

/** Where emitCoroutine hands its map items. */
interface MapSink {
    val updates: PL
}
