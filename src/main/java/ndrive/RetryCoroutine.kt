package ndrive

/** Runs the repository's processing step. */
suspend fun retryCoroutine(repository: WorkSpecDao) { repository.process() }
