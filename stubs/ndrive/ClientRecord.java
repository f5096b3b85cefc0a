// Stand-in for Google Play services' record of one connected API client (sign-in is not on this
// machine): whether it waits on sign-in, and why its connection failed or was suspended.
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public final class ClientRecord {
    public boolean signInPending;
    public ConnectionResult failure;
    public int suspendCause = -1;

    public void failConnection(ConnectionResult result) {
        failure = result;
        signInPending = false;
    }

    public void suspendConnection(int cause) {
        suspendCause = cause;
    }
}
