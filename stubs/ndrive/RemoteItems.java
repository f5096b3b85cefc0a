// Stand-in for the remote item list a listener is handed (ads are not served here): only its binder crosses the interface.
package ndrive;

import android.os.IInterface;

public interface RemoteItems extends IInterface {
}
