/*
 * Connection and sign-in callbacks that pass events to a SignInClient and a SignInManager, both
 * assigned after construction. A connection starts sign-in, and the sign-in response is posted to
 * the handler. A suspension or failure is reported against this manager's client record.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.zak;

import java.util.Set;

public final class SignInCoordinator extends BaseSignInCallback implements ConnectedListener, ConnectionFailedListener
{
    public final Handler handler;
    public final ClientSettings clientSettings;
    public final Set scopes;
    /**
     * Both public fields start null and are read without checks, so a callback that arrives before
     * they are assigned throws NullPointerException.
     */
    public SignInClient signInClient;
    public SignInManager signInManager;
    public static final CallbackType DEFAULT_CALLBACK_TYPE;
    public final Context context;
    public final CallbackType callbackType;

    public SignInCoordinator(final Context context, final Handler handler, final ClientSettings clientSettings) {
        this.callbackType = SignInCoordinator.DEFAULT_CALLBACK_TYPE;
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
    }

    @Override
    public void onConnectionSuspended(int cause) {
        final SignInManager signInManager = this.signInManager;
        final ClientRecord clientRecord = (ClientRecord) signInManager.supervisor.clients.get(signInManager.clientKey);
        // If there is no record for the client key, nothing happens. A record still waiting for
        // sign-in is failed instead of suspended.
        if (clientRecord != null) {
            if (clientRecord.signInPending) {
                clientRecord.failConnection(new ConnectionResult(17));
            }
            else {
                clientRecord.suspendConnection(cause);
            }
        }
    }

    @Override
    public void onConnected(final Bundle bundle) {
        this.signInClient.signIn(this);
    }

    @Override
    public void onSignInResponse(final zak zak) {
        // Posting moves the response from this callback onto the handler's thread.
        this.handler.post(new SignInResponseTask(this, 2, zak));
    }

    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        this.signInManager.handleSignInFailure(connectionResult);
    }

	static {
        DEFAULT_CALLBACK_TYPE = DefaultCallbacks.INSTANCE;
	}
}
