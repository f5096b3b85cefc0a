/*
 * Client-side Binder proxy for SignalGenerator. generateSignals fills a parcel from obtainParcel
 * with two strong interfaces and a parcelable, in that order, which the receiver must read the
 * same way. It then sends the parcel as transaction code 1 through BaseProxy.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbym;

public final class SignalGeneratorProxy extends BaseProxy implements SignalGenerator {
    public SignalGeneratorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGenerator", 3);
    }

    @Override
    public final void generateSignals(
            AdRequestInfo adRequestInfo, zzbym zzbymVar, SignalGenerationCallback callback
    ) {
        Parcel parcelA1 = obtainParcel();
        ParcelHelper.writeStrongInterface(parcelA1, adRequestInfo);
        ParcelHelper.writeParcelable(parcelA1, zzbymVar);
        ParcelHelper.writeStrongInterface(parcelA1, callback);
        transact(1, parcelA1);
    }
}
