package ndrive

/** A value emitDcCoroutine hands straight to its sink. */
interface SinkEvent
