package ndrive

import java.util.concurrent.Executors

/** Holds the queue the permission checks are put on; they run one after another. */
interface QueueProvider {
    class Queue {
        private val executor = Executors.newSingleThreadExecutor()

        fun enqueue(task: Runnable) {
            executor.execute(task)
        }
    }

    companion object {
        @JvmField
        val queue = Queue()
    }
}
