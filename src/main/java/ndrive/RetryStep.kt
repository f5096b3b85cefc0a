package ndrive

import android.content.Context

/**
 * The start-flow step ConnectionRetryTask starts again after a failed connect: the context, the
 * stored request state, the repository of the context's work, the callback told of the outcome and
 * the try it starts from. Idle and stateful events go to an EventCollector as AbstractProcessor does.
 */
class RetryStep(
    val context: Context,
    val settings: PlaceSelectionState,
    repository: WorkSpecDao,
    val callback: Invoker?,
    val attempt: Int
) : AbstractProcessor(repository)
