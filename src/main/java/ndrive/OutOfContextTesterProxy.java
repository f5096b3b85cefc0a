/*
 * Binder proxy that packs sendTestRequest into a parcel and sends it as transaction 1 over the
 * given IBinder, under the named interface descriptor.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class OutOfContextTesterProxy extends BaseProxy implements OutOfContextTesterApi {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 3);
    }

    @Override
    public final void sendTestRequest(String str, AdRequestInfo locationInfo, AdRequestInfo locationInfo2) {
        Parcel parcel = obtainParcel();
        parcel.writeString(str);
        // Arguments go in string first, then both infos, and the receiving side must read them in
        // that same order.
        ParcelHelper.writeStrongInterface(parcel, locationInfo);
        ParcelHelper.writeStrongInterface(parcel, locationInfo2);
        transact(1, parcel);
    }
}
