/*
 * Decodes incoming binder transactions for the rewarded ad load callback interface named in the
 * constructor. Code 1 calls onAdLoaded. Code 2 reads an int error code and code 3 reads a
 * parcelable error, and both check that no data remains. Each handled code writes a no-exception
 * reply and returns true; any other code returns false.
 */
package ndrive;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RewardedAdLoadCallbackStub extends BinderStub implements ServiceListener {
    @Override
    public final boolean dispatchTransaction(int code, Parcel to, Parcel from) {
        if (code == 1) {
            onAdLoaded();
        } else if (code == 2) {
            int errorCode = to.readInt();
            ParcelHelper.enforceNoDataAvail(to);
            onAdLoadError(errorCode);
        } else {
            if (code != 3) {
                return false;
            }
            zze error = (zze) ParcelHelper.readParcelable(to, zze.CREATOR);
            ParcelHelper.enforceNoDataAvail(to);
            onAdFailedToLoad(error);
        }
        from.writeNoException();
        return true;
    }

    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }
}
