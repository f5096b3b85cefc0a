// Stand-in for Google Mobile Ads' mediation adapter creator interface (ads are not served here): only its binder crosses the interface.
package ndrive;

import android.os.IInterface;

public interface RemoteAdapterFactory extends IInterface {
}
