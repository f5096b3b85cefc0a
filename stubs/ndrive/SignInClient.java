// Stand-in for Google Play services' sign-in client (sign-in is not on this machine): no sign-in
// service answers, so a sign-in is refused at once.
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public final class SignInClient {
    public void signIn(SignInCoordinator coordinator) {
        coordinator.onConnectionFailed(new ConnectionResult(17));
    }
}
