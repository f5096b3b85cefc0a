package ndrive

/** The scope TimedCollector collects in: a kotlinx scope, as S11.o0 runs its task on one. */
typealias CollectScope = kotlinx.coroutines.CoroutineScope
