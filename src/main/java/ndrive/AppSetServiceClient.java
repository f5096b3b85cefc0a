/*
 * Configures a binder-based client for the app set service. The base class gets the service
 * descriptor, start action, required features and minimum version from this class, and
 * createInterface turns the connected binder into a BinderInterface2.
 */
package ndrive;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class AppSetServiceClient extends ServiceClientBase {
    @Override // ndrive.ServiceClientBase
    public final IInterface createInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an in-process implementation when one is registered under
        // this descriptor; only a BinderInterface2 result is reused, and any other result, or
        // null, leads to wrapping the raw binder.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return localInterface instanceof BinderInterface2 ? (BinderInterface2) localInterface : new BinderInterface2(iBinder);
    }

    @Override // ndrive.ServiceClientBase
    public final int getMinVersion() {
        return 212800000;
    }

    @Override // ndrive.ServiceClientBase
    public final Feature[] getFeatures() {
        return ThemeUtils.APP_SET_FEATURES;
    }

    @Override // ndrive.ServiceClientBase
    public final String getServiceDescriptor() {
        // Must match the descriptor passed to queryLocalInterface in createInterface, or the local
        // lookup cannot find the in-process implementation.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override // ndrive.ServiceClientBase
    public final String getStartAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override // ndrive.ServiceClientBase
    public final boolean isEnabled() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionCallback connectionCallback, ConnectionFailureCallback failureCallback) {
        super(context, looper, i, clientConfig, connectionCallback, failureCallback);
    }
}
