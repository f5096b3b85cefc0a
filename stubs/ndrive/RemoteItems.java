// Stand-in for the remote item list a listener is handed (ads are not served here): its binder, its
// images (binders of NativeAdImage), its other entries (binders of RemoteTrackItem), its main image
// and its details object, as RemoteItemsHolder reads them.
package ndrive;

import android.os.IInterface;

import java.util.List;

public interface RemoteItems extends IInterface {
    List getMapItems();

    List getTrackItems();

    RemoteMapItem getMainMapItem();

    IInterface getTrackDetails();
}
