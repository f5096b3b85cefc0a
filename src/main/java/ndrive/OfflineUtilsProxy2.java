/*
 * Client-side binder proxy whose single call, getOfflineUtils, writes two interface arguments and
 * an int into a parcel and sends them as transaction 1. It then turns the binder in the reply into
 * an OfflineUtils. A null binder yields null. A binder whose local interface is an OfflineUtils is
 * cast directly, and any other is wrapped in OfflineUtilsProxy. The reply parcel is recycled
 * before returning.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsProxy2 extends BaseProxy implements OfflineUtilsCreator {
  public final OfflineUtils getOfflineUtils(SignalContext context, RequestConfiguration appMetadata) throws RemoteException {
    Parcel data = obtainData();
    ParcelHelper.writeStrongInterface(data, context);
    ParcelHelper.writeStrongInterface(data, appMetadata);
    data.writeInt(232400000);
    Parcel response = transactAndReadReply(1, data);
    OfflineUtils icon;
    IBinder iBinder = response.readStrongBinder();
    if (iBinder == null) {
      icon = null;
    } else {
      IInterface queryLocalInterface = iBinder.queryLocalInterface(
          "com.google.android.gms.ads.internal.offline.IOfflineUtils");
      if (queryLocalInterface instanceof OfflineUtils) {
        icon = (OfflineUtils) queryLocalInterface;
      } else {
        icon = new OfflineUtilsProxy(iBinder);
      }
    }
    response.recycle();
    return icon;
  }

  public OfflineUtilsProxy2(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
  }
}
