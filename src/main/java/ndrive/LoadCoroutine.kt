package ndrive

/** Hands the given items to the repository. */
suspend fun loadCoroutine(repository: WorkSpecDao, items: List<Any?>) { repository.processItems(items) }
