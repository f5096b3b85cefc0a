/*
 * Base for a reply to one client connection attempt. dispatch sends status 0 to handleSuccess and
 * turns every other status into a ConnectionResult passed to onFailure, after setting the client
 * to state 1. The resolution bundle may carry a pending intent for that result. clearListener
 * drops the listener under this object's lock, and unregister also removes the request from its
 * owner's pending callbacks under that list's lock.
 */
package ndrive;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class PendingConnectionRequest {
    public final GmsClientBase client;
    public final GmsClientBase owner;
    public Object listener;
    public boolean used;
    public final int statusCode;
    public final Bundle resolution;

    public PendingConnectionRequest(GmsClientBase client, int statusCode, Bundle bundle) {
        this.client = client;
        Boolean bool = Boolean.TRUE;
        this.owner = client;
        this.listener = bool;
        this.used = false;
        this.statusCode = statusCode;
        this.resolution = bundle;
    }

    public abstract boolean handleSuccess();

    public abstract void onFailure(ConnectionResult result);

    public final void clearListener() {
        synchronized (this) {
            this.listener = null;
        }
    }

    public final void unregister() {
        clearListener();
        synchronized (this.owner.pendingCallbacks) {
            this.owner.pendingCallbacks.remove(this);
        }
    }

    public final void dispatch() {
        PendingIntent pendingIntent;
        GmsClientBase gmsClient = this.client;
        int status = this.statusCode;
        // Status 0 is success, but a subclass that returns false from handleSuccess still ends in
        // failure, with code 8.
        if (status == 0) {
            if (!handleSuccess()) {
                this.client.setState(1, null);
                onFailure(new ConnectionResult(8, null));
                return;
            }
            return;
        }
        gmsClient.setState(1, null);
        Bundle bundle = this.resolution;
        if (bundle != null) {
            // A missing bundle or key gives a result without a pending intent.
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        } else {
            pendingIntent = null;
        }
        onFailure(new ConnectionResult(status, pendingIntent));
    }
}
