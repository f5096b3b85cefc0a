/*
 * Binder proxy that forwards received item lists across the binder by writing them as a typed list
 * into a parcel and sending transaction 1.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class BinderListProxy extends BaseProxy implements ItemListener {
   public BinderListProxy(IBinder proxy, String descriptor, int stubId) {
      super(proxy, descriptor, stubId);
   }

   @Override
   public final void onItemsReceived(List items) {
      Parcel parcel = this.obtainParcel();
      parcel.writeTypedList(items);
      transact(1, parcel);
   }
}
