package ndrive

import kotlinx.coroutines.channels.SendChannel

/** Takes the signals ProcessSignalContinuation passes on. */
interface SignalHolder {
    val signals: SendChannel<CoroutineLambda3>
}
