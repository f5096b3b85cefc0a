/*
 * Hands the event straight to the sink's l call.
 */
package ndrive

suspend fun emitDcCoroutine(value: SinkEvent, sink: PL) {
    sink.l(value)
}
