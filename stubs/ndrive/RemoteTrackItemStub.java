// Stand-in for the ads SDK's binder stub of a native ad's listed item (no ad service runs here):
// a binder gives the item registered on it locally, under the interface's name, else none.
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteTrackItemStub {
    private RemoteTrackItemStub() {
    }

    public static RemoteTrackItem fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(RemoteTrackItem.class.getName());
        return local instanceof RemoteTrackItem ? (RemoteTrackItem) local : null;
    }
}
