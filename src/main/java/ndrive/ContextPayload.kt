package ndrive

import android.content.Context

/**
 * The start-flow step a ContextAction asks for: the repository of the context's work, the context
 * and the callback told of the outcome (none for a context event). Idle and stateful events go to
 * an EventCollector as AbstractProcessor does.
 */
class ContextPayload(repository: WorkSpecDao, val context: Context, val callback: Invoker?) : AbstractProcessor(repository)
