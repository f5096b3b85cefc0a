package ndrive

import androidx.work.CoroutineWorker

/** Always fails: this step is not implemented for the worker. */
suspend fun workerCoroutine(completer: WorkerResult, worker: CoroutineWorker) {
    throw IllegalStateException("Not implemented")
}
