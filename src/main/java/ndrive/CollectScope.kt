package ndrive

/** The scope TimedCollector collects in: a kotlinx scope, as SuspendBlockCalls.withTimeoutOrNull runs its task on one. */
typealias CollectScope = kotlinx.coroutines.CoroutineScope
