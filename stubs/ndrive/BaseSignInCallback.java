// Stand-in for Google Play services' sign-in callbacks (sign-in is not on this machine): told of the
// sign-in service's response. The sign-in coordinator takes it as onSignInResponse, its weak
// forwarder as onSignInResult; the response goes to the latter unless the former is overridden.
package ndrive;

import com.google.android.gms.signin.internal.zak;

public abstract class BaseSignInCallback {
    public void onSignInResponse(zak response) {
        onSignInResult(response);
    }

    public void onSignInResult(zak response) {
    }
}
