/*
 * Receives binder transactions for the ad-inspector-closed listener interface and forwards code 1,
 * with its error parcelable, to onAdInspectorClosed.
 */
package ndrive;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdInspectorClosedStub extends BinderStub implements InitListener {

   public AdInspectorClosedStub() {
      super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      if(code == 1) {
         zze error = (zze)ParcelHelper.readParcelable(data, zze.CREATOR);
         // The error is read before checking that no data is left; any other code returns false
         // and leaves reply untouched.
         ParcelHelper.enforceNoDataAvail(data);
         this.onAdInspectorClosed(error);
         reply.writeNoException();
         return true;
      } else {
         return false;
      }
   }
}
