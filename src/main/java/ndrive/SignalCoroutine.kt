package ndrive

/** Dispatches the given marker through [AppInitializer]. */
suspend fun signalCoroutine(receiver: StartFlowEvent) { AppInitializer.dispatchEvent(receiver) }
