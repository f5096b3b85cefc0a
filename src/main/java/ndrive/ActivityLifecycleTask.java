/*
 * Queues one activity lifecycle callback for the measurement service. The constructor takes the
 * callback kind and the owning callbacks' dispatcher. execute, run later through the base call,
 * reads that dispatcher's api and forwards the activity, wrapped in a SignalContext, together with
 * the elapsed time held by the base class.
 */
package ndrive;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityLifecycleTask extends MeasurementCall {
  public final LifecycleCallbacks callbacks;
  public final int kind;
  public final Activity activity;

  public ActivityLifecycleTask(LifecycleCallbacks callbacks, Activity activity, int kind) {
    super((Dispatcher) callbacks.dispatcher, true);
    this.kind = kind;
    this.callbacks = callbacks;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    // Kinds 0 to 3 map to resumed, started, stopped and paused; any other value, negatives
    // included, reports destroyed.
    switch (this.kind) {
      case 0:
        MeasurementApi api = ((Dispatcher) this.callbacks.dispatcher).api;
        // The api is read from the dispatcher when the task runs, not when it is built, so it
        // reflects the dispatcher's state at that moment.
        ActionBarController.requireNonNull(api);
        api.onActivityResumed(new SignalContext(this.activity), this.elapsed);
        return;
      case 1:
        MeasurementApi api2 = ((Dispatcher) this.callbacks.dispatcher).api;
        ActionBarController.requireNonNull(api2);
        api2.onActivityStarted(new SignalContext(this.activity), this.elapsed);
        return;
      case 2:
        MeasurementApi api3 = ((Dispatcher) this.callbacks.dispatcher).api;
        ActionBarController.requireNonNull(api3);
        api3.onActivityStopped(new SignalContext(this.activity), this.elapsed);
        return;
      case 3:
        MeasurementApi api4 = ((Dispatcher) this.callbacks.dispatcher).api;
        ActionBarController.requireNonNull(api4);
        api4.onActivityPaused(new SignalContext(this.activity), this.elapsed);
        return;
      default:
        MeasurementApi api5 = ((Dispatcher) this.callbacks.dispatcher).api;
        ActionBarController.requireNonNull(api5);
        api5.onActivityDestroyed(new SignalContext(this.activity), this.elapsed);
    }
  }
}
