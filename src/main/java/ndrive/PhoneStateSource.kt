package ndrive

import android.content.Context
import kotlinx.coroutines.Dispatchers

/** What PhoneStateCoroutine listens through: the main dispatcher and the phone's telephony service. */
class PhoneStateSource(context: Context) {
    val mainDispatcher: Lazy<Any?> = lazy { Dispatchers.Main }
    val services = Services(context)

    class Services(context: Context) {
        val telephonyManager: Any? = context.getSystemService(Context.TELEPHONY_SERVICE)
    }
}
