// Stand-in for Google Play services' connection-failed listener (Play services are not on this
// machine).
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
