/*
 * Lifecycle contract for a connection-backed client state: callbacks for connect, suspend, failure
 * and disconnect, a start hook, and ways to run or wrap requests as PendingResult objects.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface ApiClientState {
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult connectionResult, ConnectionHelper connectionHelper, boolean z);

    void onConnectionSuspended(int i);

    void onDisconnected();

    PendingResult execute(Request request);

    boolean isConnected();

    void onStart();

    PendingResult wrap(PendingResult pendingResult);
}
