package ndrive;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Holds a component name and its binder as given.
 */
public final class ServiceBinding {
  public final ComponentName componentName;
  public final IBinder binder;
  /** The client this binding serves. */
  public Object owner;

  public ServiceBinding(ComponentName componentName, IBinder iBinder) {
    this.componentName = componentName;
    this.binder = iBinder;
  }

  /** A proxy on the bound binder, writing the binder's own interface descriptor as token. */
  public final ServiceProxy getService() {
    String descriptor;
    try {
      descriptor = binder.getInterfaceDescriptor();
    } catch (android.os.RemoteException e) {
      descriptor = "";
    }
    return new ServiceProxy(binder, descriptor, 0);
  }
}
