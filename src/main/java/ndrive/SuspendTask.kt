package ndrive

/** A piece of suspending work that answers a value. */
interface SuspendTask<T> {
    suspend fun invoke(): T
}
