package ndrive

/** An item emitCoroutine forwards to a MapSink's updates. */
interface MapItem
