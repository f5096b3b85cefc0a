package ndrive

/** Dispatches the given marker through [AppInitializer]. */
suspend fun signalCoroutine(receiver: Marker5) { AppInitializer.dispatchEvent(receiver) }
