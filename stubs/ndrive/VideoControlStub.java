// Stand-in for Google Mobile Ads' video controller stub (ads are not served here): turns a binder into
// the controller this process registered under the interface name; no remote controller exists here.
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public final class VideoControlStub {
    private VideoControlStub() {
    }

    public static VideoControl fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        return local instanceof VideoControl ? (VideoControl) local : null;
    }
}
