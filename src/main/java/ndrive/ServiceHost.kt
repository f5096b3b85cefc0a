package ndrive

import kotlinx.coroutines.channels.SendChannel

/** Owns the service EventForwarder2 forwards values to. */
interface ServiceHost {
    val service: SendChannel<DelayedValue>
}
