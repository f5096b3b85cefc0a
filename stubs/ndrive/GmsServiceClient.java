// Stand-in for Google Play services' client base that binds a Play services service (Play services
// are not on this machine): it keeps the connection's settings; no service is ever bound, so
// getService() fails as on a client that never connected.
package ndrive;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public abstract class GmsServiceClient extends BaseClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig clientConfig;
    public final ConnectedListener connectedListener;
    public final FailureListener failureListener;

    protected GmsServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectedListener connectedListener, FailureListener failureListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientConfig = clientConfig;
        this.connectedListener = connectedListener;
        this.failureListener = failureListener;
    }

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract int getMinApkVersion();

    public abstract Feature[] getApiFeatures();

    public abstract Bundle getServiceRequestExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesClientTelemetry();

    /** Never connected: no service is ever bound. */
    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }

    @Override
    public Object getService() {
        throw new IllegalStateException(new DeadObjectException("Not connected to " + getServiceDescriptor()));
    }
}
