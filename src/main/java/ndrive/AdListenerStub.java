/*
 * Binder stub for an ad listener whose callbacks all do nothing. Transaction codes 1 to 5 get an
 * empty success reply, and any other code returns false.
 */
package ndrive;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerStub extends BinderStub implements AdListener2 {
    @Override
    public final void onAdFailedToLoad(zze error) {
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Codes 1, 2, 4 and 5 carry no arguments. Code 3 carries one parcelable, which is read
        // before the reply is written.
        if (code != 1 && code != 2) {
            if (code != 3) {
                if (code != 4 && code != 5) {
                    return false;
                }
            } else {
                // The error is read from the parcel but not used.
                zze error = (zze) ParcelHelper.readParcelable(data, zze.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
            }
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdClicked() {
    }

    public AdListenerStub(String descriptor) {
        super(descriptor);
    }
}
