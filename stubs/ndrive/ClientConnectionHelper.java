// Stand-in for Google Play services' client connection helper (Play services are not on this
// machine, so no client ever connects): it takes the relayed connection callbacks and drops them.
package ndrive;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;

public class ClientConnectionHelper implements ConnectionResultCallback {
    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionResult(ConnectionResult result, ApiDescriptor api, boolean optional) {
    }
}
