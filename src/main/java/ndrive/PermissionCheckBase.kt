package ndrive

import android.content.Context

abstract class PermissionCheckBase(
    base: WorkerContext,
    @JvmField val context: Context,
    @JvmField val work: (Any?) -> Any?,
) : WorkerTask(base) {
    suspend fun runCheck(
        repository: CheckRepository,
        marker: Marker17,
        direct: Boolean,
        key: CacheKey4,
    ) {
        val existing = repository.loadSettings()
            ?.let { settings ->
                CheckStates.refresh(settings, key, RefreshedStateOwner(repository, null))
            }
        if (existing != null) {
            // In direct mode, saved settings skip the age and change tests and DirectCheckRunnable is queued at
            // once.
            if (direct) {
                val queue = (marker as QueueProvider).let { QueueProvider.queue }
                queue.enqueue(DirectCheckRunnable(workerContext, work, null))
                return
            }
            val latest = repository.checkFeature()
            val elapsed = System.currentTimeMillis() - existing.createdAtMs
            // Only a feature time strictly newer than the saved creation time counts as a change;
            // null never does.
            val changed = latest != null && latest > existing.createdAtMs
            val queue = (marker as QueueProvider).let { QueueProvider.queue }
            // Past the fixed age limit, or when the feature time changed, the check is queued with
            // flag 2; otherwise the shorter constructor is used.
            if (elapsed >= 260606649L || changed) {
                queue.enqueue(CheckWork(context, existing, workerContext, work, 2))
            } else {
                queue.enqueue(CheckWork(context, existing, work, workerContext))
            }
            return
        }
        // Without saved settings, defaults are built from the app identity and always queued with
        // flag 2.
        val settings = StateBuilder(null, null, null, null, null, null, null, null, null)
            .build(AppIdentity(ContextUtils.appDescriptor(context), context.packageName), null)
        val result = CheckState.create(settings, key)
        val queue = (marker as QueueProvider).let { QueueProvider.queue }
        queue.enqueue(CheckWork(context, result, workerContext, work, 2))
    }
}
