/*
 * Hands the item to the sink's updates through its l call.
 */
package ndrive

suspend fun emitCoroutine(item: MapItem, sink: MapSink) {
    sink.updates.l(item)
}
