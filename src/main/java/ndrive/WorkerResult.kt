package ndrive

import androidx.work.ListenableWorker

/** The result a worker completes with (the background-work library's own type). */
typealias WorkerResult = ListenableWorker.Result
