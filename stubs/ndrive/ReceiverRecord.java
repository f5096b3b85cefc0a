// Stand-in for the local broadcast manager's internals (androidx localbroadcastmanager is served,
// but keeps these private): a registered receiver and its filter; dead once unregistered.
package ndrive;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean dead;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
