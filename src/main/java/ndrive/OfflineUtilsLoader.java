/*
 * Produces an offline-utils object from the ads dynamite module named by the class string.
 * loadRemoteCreator hands a SignalContext around the context, the stored configuration and the
 * constant 232400000 to BaseLoader.INSTANCE.createRemote. createOfflineUtils instead instantiates
 * the creator in the module, gets an interface for its binder and asks it for the utils, returning
 * null on any of the caught failures.
 */
package ndrive;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class OfflineUtilsLoader extends BaseLoader {
  public final Context context;
  public final RequestConfiguration creatorParams;

  public OfflineUtilsLoader(Context context, RequestConfigurationImpl creatorParams) {
    this.context = context;
    this.creatorParams = creatorParams;
  }

  @Override
  public final Object getLocalFallback() {
    return null;
  }

  @Override
  public final Object loadRemoteCreator() {
    SignalContext wrapped = new SignalContext(this.context);
    RequestConfiguration params = this.creatorParams;
    return BaseLoader.INSTANCE.createRemote(wrapped, params, 232400000);
  }

  @Override
  public final Object createOfflineUtils() {
    Context context = this.context;
    SignalContext wrapped = new SignalContext(context);
    OfflineUtils utils = null;

    try {
      OfflineUtilsCreator creator;
      try {
        IBinder binder = ListUtils.getDynamiteModule(context).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl");
        int stubMarker = OfflineUtilsCreatorStub.marker;
        if(binder == null) {
          creator = null;
        } else {
          IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
          // A binder living in this process yields its local interface directly; otherwise calls
          // go through an OfflineUtilsProxy2 over the binder.
          creator = local instanceof OfflineUtilsCreator ? (OfflineUtilsCreator)local
              : new OfflineUtilsProxy2(binder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 3);
        }
      } catch (Exception e) {
        // Wrapping each loading failure lets the outer catch turn it into a null result.
        throw new CreatorUnavailableException(e);
      }

      RequestConfiguration params = this.creatorParams;
      // The cast needs a proxy: a null creator throws NullPointerException, and a local creator
      // that is not an OfflineUtilsProxy2 throws ClassCastException, both caught below so null is
      // returned.
      utils = ((OfflineUtilsProxy2)creator).getOfflineUtils(wrapped, params);
    } catch (CreatorUnavailableException | RemoteException | NullPointerException | ClassCastException e) {
      // the creator could not be loaded or called: no offline utils
    }

    return utils;
  }
}
