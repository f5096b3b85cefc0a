// Stand-in for Google Play services' connection state, to which ConnectionManager hands every call
// (Play services are not on this machine, so the manager stays idle).
package ndrive;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionState {
    void begin();

    void connect();

    boolean disconnect();

    PendingApiCall submit(PendingApiCall call);

    void execute(QueuedApiCall call);

    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    void onConnectionResult(ConnectionResult result, ApiDescriptor api, boolean optional);
}
