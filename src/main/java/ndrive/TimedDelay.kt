/*
 * Starts a scoped service probe loop for the owner's session, stamped with the current time.
 */
package ndrive

internal class TimedDelay(private val owner: SettingsStep) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        val session = owner.config.session
        LogConfig.runScoped(ServiceProbeLoop(startTime, session, null))
    }
}
