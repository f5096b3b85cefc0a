// Stand-in for a remote entry of the ads SDK's native ad other than an image (ads are not served
// here): RemoteItemsHolder wraps each one in a TrackItem.
package ndrive;

import android.os.IInterface;

public interface RemoteTrackItem extends IInterface {
}
