/*
 * Wraps a Binder object in BaseProxy with a fixed remote interface descriptor and the value 3.
 */
package ndrive;

import android.os.IBinder;

public final class CorrelationIdProviderProxy extends BaseProxy {
    public CorrelationIdProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 3);
    }
}
