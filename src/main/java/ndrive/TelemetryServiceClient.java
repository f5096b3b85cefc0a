/*
 * A Google Play services client for the client telemetry service. The superclass drives the
 * connection, and this class supplies the start action, the descriptor, the minimum services
 * version, the required features and empty request extras. It also wraps the returned binder in a
 * TelemetryServiceProxy.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends GmsServiceClient {
    public final TelemetryConfig options;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryConfig telemetryConfig, ConnectedListener connectedListener, FailureListener failureListener) {
        super(context, looper, 270, clientConfig, connectedListener, failureListener);
        this.options = telemetryConfig;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // An in-process object that is already a proxy is reused; otherwise a new proxy wraps the
        // remote binder.
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final int getMinApkVersion() {
        // This is the minimum services version this client reports to the superclass.
        return 203400000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return AppServices2.telemetryFeatures;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // getClass throws if options is null; otherwise nothing from options is put into the
        // extras.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
