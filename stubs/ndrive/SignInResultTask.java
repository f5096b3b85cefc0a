// Stand-in for Google Play services' sign-in result, as posted to the sign-in manager's handler
// (sign-in is not on this machine): no sign-in succeeds, so the result fails the client's sign-in.
package ndrive;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

public final class SignInResultTask implements Runnable {
    public final SignInCoordinator coordinator;
    public final ConnectionFailedListener listener;
    public final zak result;

    public SignInResultTask(SignInCoordinator coordinator, ConnectionFailedListener listener, zak result) {
        this.coordinator = coordinator;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onConnectionFailed(new ConnectionResult(result.connectionResultCode));
    }
}
