package ndrive;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Each call fills a fresh Parcel from A1 and sends it through R3 under its own code, 3 to 8.
 */
public final class ServiceProxy extends BaseProxy implements HN1 {
    @Override // ndrive.HN1
    public final void A3(SignalContext signalContext, String str) {
        Parcel A1 = A1();
        ParcelHelper.e(A1, signalContext);
        A1.writeString(str);
        // The second string argument is always sent as null.
        A1.writeString(null);
        R3(8, A1);
    }

    @Override // ndrive.HN1
    public final void e0() {
        R3(3, A1());
    }

    @Override // ndrive.HN1
    public final void h0(int i) {
        Parcel A1 = A1();
        A1.writeInt(i);
        R3(7, A1);
    }

    @Override // ndrive.HN1
    public final void m2(int i) {
        Parcel A1 = A1();
        A1.writeInt(i);
        R3(6, A1);
    }

    @Override // ndrive.HN1
    public final void y1(byte[] bArr) {
        Parcel A1 = A1();
        A1.writeByteArray(bArr);
        R3(5, A1);
    }

    @Override // ndrive.HN1
    public final void x3() {
        Parcel A1 = A1();
        // This call always sends a null int array.
        A1.writeIntArray(null);
        R3(4, A1);
    }

    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
