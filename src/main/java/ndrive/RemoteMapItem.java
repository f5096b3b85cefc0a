package ndrive;

import android.os.IInterface;

/** A remote native ad's image (its images and icon, RemoteItemsHolder); NativeAdImage is one. */
public interface RemoteMapItem extends IInterface {
}
