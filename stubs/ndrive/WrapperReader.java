// Stand-in for Google Play services' object wrapper reader (Play services are not on this machine):
// reads the wrapper binder out of a reply; only wrappers of this process (SignalContext) come back.
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class WrapperReader {
    private WrapperReader() {
    }

    public static AdRequestInfo read(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder instanceof AdRequestInfo ? (AdRequestInfo) binder : null;
    }
}
