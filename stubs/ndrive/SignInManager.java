// Stand-in for Google Play services' sign-in of an API client (sign-in is not on this machine): the
// supervisor's client records by key, this client's key, the failure of its sign-in, and the handler
// its sign-in results are posted to.
package ndrive;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public final class SignInManager {
    public final Supervisor supervisor;
    public final Object clientKey;
    public final Handler handler;

    public SignInManager(Supervisor supervisor, Object clientKey, Handler handler) {
        this.supervisor = supervisor;
        this.clientKey = clientKey;
        this.handler = handler;
    }

    /** The client's record fails with the sign-in's result. */
    public void handleSignInFailure(ConnectionResult result) {
        ClientRecord record = (ClientRecord) supervisor.clients.get(clientKey);
        if (record != null) {
            record.failConnection(result);
        }
    }

    public static final class Supervisor {
        public final Map clients = new HashMap();
    }
}
