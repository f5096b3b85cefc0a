/*
 * Binder proxy for SignalCallback: sendMessage sends one string as transaction 3, and sendPing
 * sends an empty parcel as transaction 2. The caller supplies the descriptor.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalServiceProxy extends BaseProxy implements SignalCallback {
    @Override
    public final void sendMessage(String str) {
        Parcel parcelA1 = obtainParcel();
        parcelA1.writeString(str);
        transact(3, parcelA1);
    }

    @Override
    public final void sendPing() {
        transact(2, obtainParcel());
    }

    public SignalServiceProxy(IBinder iBinder, String interfaceDescriptor, int transactionCode) {
        super(iBinder, interfaceDescriptor, transactionCode);
    }
}
