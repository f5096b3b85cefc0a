// Stand-in for the ads SDK's native ad piece RemoteItemsHolder reads (no ad service runs here).
package ndrive;

import android.os.IInterface;

/** A remote native ad's image (its images and icon, RemoteItemsHolder); NativeAdImage is one. */
public interface RemoteMapItem extends IInterface {
}
