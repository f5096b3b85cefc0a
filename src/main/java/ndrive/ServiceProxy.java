/*
 * Client-side Binder proxy that sends AdsLoggingService calls to the IBinder given at
 * construction, with the string and int passed on to BaseProxy. Arguments are written in the order
 * the receiving side must read them.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Each call fills a fresh Parcel from obtainParcel and sends it through transact under its own code, 3 to 8.
 */
public final class ServiceProxy extends BaseProxy implements AdsLoggingService {
    @Override // ndrive.AdsLoggingService
    public final void A3(SignalContext signalContext, String str) {
        Parcel A1 = obtainParcel();
        ParcelHelper.writeStrongInterface(A1, signalContext);
        A1.writeString(str);
        // A3 always sends a null second string after str, so the receiver reads two strings.
        A1.writeString(null);
        transact(8, A1);
    }

    @Override // ndrive.AdsLoggingService
    public final void e0() {
        // e0 sends no arguments, only its call code.
        transact(3, obtainParcel());
    }

    @Override // ndrive.AdsLoggingService
    public final void h0(int i) {
        Parcel A1 = obtainParcel();
        A1.writeInt(i);
        transact(7, A1);
    }

    @Override // ndrive.AdsLoggingService
    public final void m2(int i) {
        Parcel A1 = obtainParcel();
        A1.writeInt(i);
        transact(6, A1);
    }

    @Override // ndrive.AdsLoggingService
    public final void y1(byte[] bArr) {
        Parcel A1 = obtainParcel();
        A1.writeByteArray(bArr);
        transact(5, A1);
    }

    @Override // ndrive.AdsLoggingService
    public final void x3() {
        Parcel A1 = obtainParcel();
        // x3 sends a null int array as its only argument.
        A1.writeIntArray(null);
        transact(4, A1);
    }

    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
