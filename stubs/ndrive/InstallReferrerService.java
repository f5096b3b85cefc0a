// Stand-in for the Google Play install-referrer service interface (IGetInstallReferrerService).
package ndrive;

import android.os.Bundle;
import android.os.RemoteException;

public interface InstallReferrerService {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
