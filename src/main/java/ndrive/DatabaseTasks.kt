package ndrive

import java.util.concurrent.Executors

/** Runs the navigation-info database's tasks one at a time, off the caller's thread. */
object DatabaseTasks {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
