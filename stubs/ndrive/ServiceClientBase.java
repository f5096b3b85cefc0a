// Stand-in for the Play services service-client base (its services are not reached here): a
// client names the service it binds (start action, descriptor, minimum version, features) and
// wraps the binder it gets; nothing ever binds here.
package ndrive;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.Feature;

public abstract class ServiceClientBase extends GmsClientBase {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig clientConfig;
    public final ConnectionCallback connectionCallback;
    public final ConnectionFailureCallback failureCallback;

    public ServiceClientBase(Context context, Looper looper, int serviceId, ClientConfig clientConfig, ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientConfig = clientConfig;
        this.connectionCallback = connectionCallback;
        this.failureCallback = failureCallback;
    }

    public abstract IInterface createInterface(IBinder binder);

    public abstract int getMinVersion();

    public abstract Feature[] getFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartAction();

    public abstract boolean isEnabled();
}
