/*
 * Runs InitializeCoroutine in default mode through OnceRunner, using the initializer's started
 * flag, and returns null at once when that flag is already set.
 */
package ndrive

class OnceRunCoroutine(
    val initializer: Initializer,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val mode = InitMode.DEFAULT
        val started = initializer.started
        // Skips when initialization has already started
        if (started.get()) return null
        return OnceRunner.runOnce(started, InitializeCoroutine(initializer, mode, null))
    }

}
