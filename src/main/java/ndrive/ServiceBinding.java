package ndrive;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Holds a component name and its binder as given.
 */
public final class ServiceBinding {
  public final ComponentName componentName;
  public final IBinder binder;

  public ServiceBinding(ComponentName componentName, IBinder iBinder) {
    this.componentName = componentName;
    this.binder = iBinder;
  }
}
