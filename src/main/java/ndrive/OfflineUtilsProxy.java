/*
 * Client-side proxy for the remote IOfflineUtils interface. Each method takes a parcel from
 * obtainParcel, writes its arguments in parameter order and sends it with a fixed transaction
 * code. Intents travel as parcelables, and request objects go through
 * ParcelHelper.writeStrongInterface.
 */
package ndrive;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

public final class OfflineUtilsProxy extends BaseProxy implements OfflineUtils {
    public OfflineUtilsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtils", 3);
    }

    @Override
    public final void launchIntent(Intent intent) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, intent);
        send(1, parcel);
    }

    @Override
    public final void openOfflineUrl(AdRequestInfo requestInfo, String url, String slotId) {
        // Written as request info, then url, then slotId; the remote handler must read the same
        // sequence.
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, requestInfo);
        parcel.writeString(url);
        parcel.writeString(slotId);
        send(2, parcel);
    }

    @Override
    public final void clearCache() {
        send(3, obtainParcel());
    }

    @Override
    public final void stopOffline(AdRequestInfo adRequestInfo) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeStrongInterface(parcel, adRequestInfo);
        send(4, parcel);
    }

    @Override
    public final void prefetchFiles(String[] types, int[] driver, final AdRequestInfo adRequestInfo) {
        // Both arrays are written whole, types first and then driver, before the request info; the
        // remote side must read them in this order.
        Parcel parcel = obtainParcel();
        parcel.writeStringArray(types);
        parcel.writeIntArray(driver);

        ParcelHelper.writeStrongInterface(parcel, adRequestInfo);

        send(5, parcel);
    }
}
