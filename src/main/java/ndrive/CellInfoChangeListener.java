/*
 * Forwards each cell info list the telephony service reports to its sink, which is cast to a
 * collector; null or empty lists are dropped.
 */
package ndrive;

import android.telephony.PhoneStateListener;

import java.util.List;

public final class CellInfoChangeListener extends PhoneStateListener {
    public final CellInfoSink sink;

    public CellInfoChangeListener(CellInfoSink sink) {
        this.sink = sink;
    }

    public final void onCellInfoChanged(List list) {
        if (list != null && !list.isEmpty()) {
            ((CellInfoCollector) this.sink).onCellInfo(list);
        }
    }
}
