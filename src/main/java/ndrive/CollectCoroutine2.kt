package ndrive

/** Submits the event through the repository's service. */
suspend fun collectCoroutine2(repository: MapDataRepository, event: CollectEvent) {
    // Nothing is returned. Failures from submit propagate to the caller.
    repository.apiService.submit(event)
}
