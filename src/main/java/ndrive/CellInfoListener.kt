package ndrive

import android.telephony.CellInfo
import android.telephony.PhoneStateListener
import kotlinx.coroutines.channels.ProducerScope

/** PhoneStateCoroutine's listener: each cell info update the phone reports goes to the producer. */
@Suppress("DEPRECATION")
class CellInfoListener(private val scope: ProducerScope<Any?>) : PhoneStateListener() {
    override fun onCellInfoChanged(cellInfo: MutableList<CellInfo>?) {
        scope.trySend(cellInfo)
    }
}
