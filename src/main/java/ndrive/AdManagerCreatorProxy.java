/*
 * Client-side binder proxy for the ad manager creator interface. newAdManager writes the context,
 * parameters, name, adapter factory, a fixed int and the mode into a parcel, sends transaction 2
 * and returns the binder from the reply.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdManagerCreatorProxy extends BaseProxy {
   public AdManagerCreatorProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 3);
   }

   public final IBinder newAdManager(SignalContext context, zzq parameters, String name, RemoteAdapterFactory factory, int mode) {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeStrongInterface(data, context);
      ParcelHelper.writeParcelable(data, parameters);
      data.writeString(name);
      ParcelHelper.writeStrongInterface(data, factory);
      data.writeInt(232400000);
      data.writeInt(mode);
      // Field order must match what the remote side reads, so reordering these writes breaks the
      // call.
      Parcel reply = this.sendAndReceive(2, data);
      IBinder binder = reply.readStrongBinder();
      reply.recycle();
      return binder;
   }
}
