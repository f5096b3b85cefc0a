/*
 * Receives connection outcomes: connected with a bundle, suspended with a cause code and a
 * disposed flag, or failed with a ConnectionResult.
 */
package ndrive;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface GoogleConnectionCallbacks {

    void onConnected(Bundle bundle);
    void onConnectionSuspended(int cause, boolean disposed);
    void onConnectionFailed(ConnectionResult connectionResult);

}
