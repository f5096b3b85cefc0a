package ndrive;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a bound app's INaviStateProvider: the calls are written into parcels and sent
 * through remote.
 */
public final class NaviStateProviderProxy implements IInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
