package ndrive

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

/** Always fails: this step is not implemented for the worker. */
suspend fun workerCoroutine(completer: ListenableWorker.Result, worker: CoroutineWorker) {
    throw IllegalStateException("Not implemented")
}
