/*
 * A binder stub for a remote native-ad callback. onTransact decodes transaction codes 1 to 3 and
 * calls the matching method, which informs the listener held by the load request. Code 1 carries a
 * mapper binder, code 2 an error string and code 3 a zze parcelable. A loaded mapper is stored on
 * the ad holder before the listener hears of success.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class RtbNativeCallback extends BinderStub implements NativeMapperCallback {
    public final RtbNativeAdHolder mediator;
    public final RtbLoadRequest callbackHolder;

    public RtbNativeCallback(final RtbNativeAdHolder mediator, final RtbLoadRequest callbackHolder) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
        this.callbackHolder = callbackHolder;
        this.mediator = mediator;
    }

    @Override
    public final void onMapperLoaded(final NativeAdMapper mapper) {
        mediator.mapper = mapper;
        callbackHolder.listener.onLoadSucceeded();
    }

    @Override
    public final boolean onTransact(final int n, final Parcel data, final Parcel reply) {
        if (n == 1) {
            // A null binder gives a null mapper. A local interface of the mapper type is used
            // directly; any other binder is wrapped in a NativeAdMapperProxy.
            final IBinder binder = data.readStrongBinder();
            NativeAdMapper unifiedMapper;
            if (binder == null) {
                unifiedMapper = null;
            } else {
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
                if (queryLocalInterface instanceof NativeAdMapper) {
                    unifiedMapper = (NativeAdMapper) queryLocalInterface;
                } else {
                    unifiedMapper = new NativeAdMapperProxy(binder);
                }
            }
            // Each branch checks that no unread data remains in the parcel before dispatching.
            ParcelHelper.enforceNoDataAvail(data);
            this.onMapperLoaded(unifiedMapper);
        } else if (n == 2) {
            final String string = data.readString();
            ParcelHelper.enforceNoDataAvail(data);
            this.onFailedToLoad(string);
        } else if (n == 3) {
            final zze error = (zze) ParcelHelper.readParcelable(data, zze.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            this.onAdLoaded(error);
        } else {
            // An unknown code returns false without writing anything to reply.
            return false;
        }
        // Only handled codes get the no-exception header written to the reply.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onFailedToLoad(final String s) {
        // A failure given as a message is always reported with code 0.
        callbackHolder.listener.onLoadFailed(0, s);
    }

    @Override
    public final void onAdLoaded(final zze zze) {
        callbackHolder.listener.onLoadError(zze);
    }
}
