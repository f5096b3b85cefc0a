package ndrive

suspend fun fetchFromDatabase(holder: ViewModelHolder, route: RouteType): Any? {
    val disposable = holder.dataSource
    // coordinator must be a SyncCoordinator, or the cast throws. The fetch is bounded by 15996 ms,
    // about 16 s.
    return LogConfig.execute(
        DelayedBlockRunner(
            timeoutMillis = 15996L,
            block = FetchFlow(
                syncCoordinator = (disposable.coordinator as SyncCoordinator),
                providerManager = route,
                null
            ),
            onTimeout = FunctionRefAdapter(15),
            null
        )
    )
}
