/*
 * Records connection outcomes on the owner's tracker. A failure also stores its code and the time
 * it was seen; a success records the constant ConnectionResult.e.
 */
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureListener extends PendingConnectionRequest {

    public final ConnectionOwner owner;

    public ConnectionFailureListener(ConnectionOwner owner, int i) {
        super(owner, i, null);
        this.owner = owner;
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        ConnectionOwner connectionOwner = this.owner;
        // getClass fails fast with NullPointerException if owner is null.
        connectionOwner.getClass();
        connectionOwner.tracker.record(connectionResult);
        connectionOwner.errorCode = connectionResult.b;
        // Wall-clock milliseconds, taken after the result is recorded.
        connectionOwner.errorTimestamp = System.currentTimeMillis();
    }

    @Override
    public final boolean handleSuccess() {
        owner.tracker.record(ConnectionResult.e);
        return true;
    }
}
