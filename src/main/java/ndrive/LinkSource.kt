package ndrive

import android.net.Network

/** Turns a network the system reports into the value NetworkCallbackRegistrar's producer sends. */
fun interface LinkSource {
    fun valueFor(network: Network): Any?
}
