// Stand-in for Google Mobile Ads' native ad image interface (not served here); the calls its binder proxy NativeAdImageStub makes.
package ndrive;

import android.net.Uri;

public interface NativeAdImage extends RemoteMapItem {
    int getHeight();
    double getScale();
    int getWidth();
    Uri getUri();
    AdRequestInfo getDrawable();
}
