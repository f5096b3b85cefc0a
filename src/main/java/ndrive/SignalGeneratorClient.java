/*
 * Binder client that asks a remote service to create a signal generator. It writes the signal
 * context, the request configuration and a fixed integer into a parcel and sends transaction code
 * 2. It then turns the returned binder into a SignalGenerator, returning null when the reply holds
 * no binder.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class SignalGeneratorClient extends BaseProxy implements SignalGeneratorInterface {
    public SignalGeneratorClient(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final SignalGenerator createSignalGenerator(SignalContext signalContext, RequestConfiguration requestConfiguration) {
        Parcel data = obtainParcel();
        // Parcel fields have no names, so the receiving side must read these values in this same
        // order.
        ParcelHelper.writeParcelable(data, signalContext);
        ParcelHelper.writeParcelable(data, requestConfiguration);
        data.writeInt(232400000);
        Parcel reply = transactAndReadReply(2, data);
        SignalGenerator signalGenerator = null;
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder != null) {
            // Use the local implementation when the binder lives in this process, else wrap it in a proxy
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
            if (queryLocalInterface instanceof SignalGenerator) {
                signalGenerator = (SignalGenerator) queryLocalInterface;
            } else {
                signalGenerator = new SignalGeneratorProxy(readStrongBinder);
            }
        }
        // The binder has already been read, so the reply can be recycled before returning on both
        // the null and non-null paths.
        reply.recycle();
        return signalGenerator;
    }
}
