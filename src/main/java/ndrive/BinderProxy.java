/*
 * Binder proxy that only passes its binder, descriptor and stub id to BaseProxy.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy extends BaseProxy implements IInterface {
   public BinderProxy(IBinder proxy, String descriptor, int stubId) {
      super(proxy, descriptor, stubId);
   }
}
