// Stand-in for a Google Mobile Ads remote interface that declares no calls (ads are not served here).
package ndrive;

import android.os.IBinder;

public interface RemoteAdInterface {
    IBinder asBinder();
}
