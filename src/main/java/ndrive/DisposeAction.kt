/*
 * Invoked as a close action, it stops a phone state listener's updates through the source's
 * telephony manager.
 */
package ndrive

import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

/** PhoneStateCoroutine's close action: the listener stops getting updates. */
@Suppress("DEPRECATION")
class DisposeAction(
    private val source: PhoneStateSource,
    val kind: Int,
    private val listener: PhoneStateListener,
) : () -> Unit {
    /**
     * A null telephony manager makes this do nothing; listening for LISTEN_NONE stops the updates.
     */
    override fun invoke() {
        (source.services.telephonyManager as TelephonyManager?)?.listen(listener, PhoneStateListener.LISTEN_NONE)
    }
}
