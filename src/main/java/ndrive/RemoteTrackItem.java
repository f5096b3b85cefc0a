package ndrive;

import android.os.IInterface;

/** One of a remote native ad's second list of items (RemoteItemsHolder's trackItems); nothing tells its members. */
public interface RemoteTrackItem extends IInterface {
}
