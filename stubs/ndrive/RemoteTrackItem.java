// Stand-in for the ads SDK's native ad piece RemoteItemsHolder reads (no ad service runs here).
package ndrive;

import android.os.IInterface;

/** One of a remote native ad's second list of items (RemoteItemsHolder's trackItems); nothing tells its members. */
public interface RemoteTrackItem extends IInterface {
}
