// Stand-in for Google Play services' handling of a sign-in response on the coordinator's handler
// (sign-in is not on this machine): no sign-in succeeds, so the response's result fails the client's sign-in.
package ndrive;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

public final class SignInResponseTask implements Runnable {
    public final SignInCoordinator coordinator;
    public final int kind;
    public final zak response;

    public SignInResponseTask(SignInCoordinator coordinator, int kind, zak response) {
        this.coordinator = coordinator;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void run() {
        coordinator.signInManager.handleSignInFailure(new ConnectionResult(response.connectionResultCode));
    }
}
