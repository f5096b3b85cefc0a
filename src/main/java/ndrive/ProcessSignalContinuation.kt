/*
 * Sends each CoroutineLambda3 it receives into the holder's signals.
 */
package ndrive

class ProcessSignalContinuation(
    private val holder: SignalHolder
) {
    suspend operator fun invoke(receiver: CoroutineLambda3) {
        holder.signals.send(receiver)
    }
}
