package ndrive;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * The idle state: of a screen's load (nothing loading, value the last one shown) or of a
 * connection manager (owner, entered with kind; Play services are not on this machine, so it never
 * connects: calls wait unrun, and running one fails).
 */
public final class IdleState implements ConnectionState {
    public final Object value;
    public final Object owner;
    public final int kind;

    public IdleState(Object value) {
        this.value = value;
        this.owner = null;
        this.kind = 0;
    }

    public IdleState(Object owner, int kind) {
        this.value = null;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void begin() {
    }

    @Override
    public void connect() {
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public PendingApiCall submit(PendingApiCall call) {
        return call;
    }

    @Override
    public void execute(QueuedApiCall call) {
        throw new IllegalStateException("The client is not connected yet.");
    }

    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionResult(ConnectionResult result, ApiDescriptor api, boolean optional) {
    }
}
