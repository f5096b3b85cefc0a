// Stand-in for the remote item list a listener is handed (ads are not served here): its binder and
// the images, listed items, icon and details a native ad reads from it (RemoteItemsHolder).
package ndrive;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteItems extends IInterface {
    List getMapItems() throws RemoteException;

    List getTrackItems() throws RemoteException;

    RemoteMapItem getMainMapItem() throws RemoteException;

    IInterface getTrackDetails() throws RemoteException;
}
