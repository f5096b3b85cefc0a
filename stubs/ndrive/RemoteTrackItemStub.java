// Stand-in for the ads SDK's binder side of RemoteTrackItem (ads are not served here): only an
// entry living in this process is handed back; with no remote side, any other binder gives null.
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteTrackItemStub {
    public static final String DESCRIPTOR = "ndrive.RemoteTrackItem";

    private RemoteTrackItemStub() {
    }

    public static RemoteTrackItem fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteTrackItem ? (RemoteTrackItem) local : null;
    }
}
