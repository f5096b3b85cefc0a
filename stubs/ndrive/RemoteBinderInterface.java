// Stand-in for a Google Mobile Ads remote interface its stub base declares no calls of (ads are not served here): only its binder crosses the interface.
package ndrive;

import android.os.IInterface;

public interface RemoteBinderInterface extends IInterface {
}
