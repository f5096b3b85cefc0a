// Stand-in for the ads SDK's client side of a remote unified native ad mapper (no ad loads here).
package ndrive;

import android.os.IBinder;

public final class NativeAdMapperProxy extends BaseProxy implements NativeAdMapper {
    public NativeAdMapperProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }
}
