package ndrive

/** A task whose work runs on the background worker dispatcher it holds. */
abstract class WorkerTask(@JvmField val workerContext: WorkerContext)
