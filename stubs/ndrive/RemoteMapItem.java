// Stand-in for the ads SDK's remote native ad image as a native ad lists it (ads are not served
// here): NativeAdImage is one.
package ndrive;

import android.os.IInterface;

public interface RemoteMapItem extends IInterface {
}
