/*
 * Forwards rewarded ad calls to a remote object over Android Binder. Each method writes its
 * arguments into a fresh request in a fixed order and sends it with its own transaction code. Only
 * getVideoController reads back a reply.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;

public final class RewardedAdProxy extends BaseProxy implements RewardedAdService {
    public RewardedAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 3);
    }

    @Override
    public final void setContentCallback(AdRequestInfo wrapper) {
        Parcel request = newRequest();
        ParcelHelper.writeStrongInterface(request, wrapper);
        call(5, request);
    }

    @Override
    public final void loadRewardedAdWithOptions(zzl adRequest, RewardedLoadCallback callback) {
        Parcel request = newRequest();
        ParcelHelper.writeParcelable(request, adRequest);
        // The ad request goes first and the callback second, the same order used by loadRewardedAd
        // under a different code.
        ParcelHelper.writeStrongInterface(request, callback);
        call(14, request);
    }

    @Override
    public final VideoControl getVideoController() {
        Parcel reply = callForReply(12, newRequest());
        // The reply's strong binder is turned into a VideoControl before the reply is recycled.
        VideoControl control = VideoControlStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return control;
    }

    @Override
    public final void setListener(RewardedCallback listener) {
        Parcel request = newRequest();
        ParcelHelper.writeStrongInterface(request, listener);
        call(2, request);
    }

    @Override
    public final void loadRewardedAd(zzl adRequest, RewardedLoadCallback callback) {
        Parcel request = newRequest();
        ParcelHelper.writeParcelable(request, adRequest);
        ParcelHelper.writeStrongInterface(request, callback);
        call(1, request);
    }
}
