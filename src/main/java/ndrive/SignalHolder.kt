package ndrive

import kotlinx.coroutines.channels.SendChannel

/** Takes the signals ProcessSignalContinuation passes on. */
interface SignalHolder {
    val signals: SendChannel<CoroutineLambda3>

    companion object {
        /** The ads code's background executor, as its signal factories are made with it. */
        @JvmField
        val EXECUTOR: BackgroundExecutor = object : BackgroundExecutor() {}
    }
}
