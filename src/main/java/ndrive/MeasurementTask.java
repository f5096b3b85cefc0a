/*
 * Packages one call to the measurement api as a deferred task, with the kind set by the
 * constructor deciding which call execute makes. The four-argument constructor takes any kind and
 * a bundle receiver. The two LifecycleCallbacks constructors fix kinds 3 and 4, and the
 * two-argument one fixes kind 0 with a set error message. onFailure answers the receiver with a
 * null bundle for kinds 1 and 2.
 */
package ndrive;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class MeasurementTask extends MeasurementCall {
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1, a Bundle for kinds 2 and 3, and an Activity for kind 4.
     */
    public final Object payload;
    /**
     * Holds a BundleReceiver for kinds 1, 2 and 4, an Activity for kind 3, and whatever object is
     * given for kind 0.
     */
    public final Object callback;
    /**
     * Holds the Dispatcher when the task is built from one and the LifecycleCallbacks otherwise;
     * kinds 3 and 4 read it as the latter.
     */
    public final Object owner;

    public MeasurementTask(LifecycleCallbacks callbacks, Bundle bundle, Activity activity) {
        super((Dispatcher) callbacks.dispatcher, true);
        this.kind = 3;
        this.payload = bundle;
        this.callback = activity;
        this.owner = callbacks;
    }

    public MeasurementTask(LifecycleCallbacks callbacks, Activity activity, BundleReceiver callback) {
        super((Dispatcher) callbacks.dispatcher, true);
        this.kind = 4;
        this.payload = activity;
        this.callback = callback;
        this.owner = callbacks;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.kind) {
            case 0:
                MeasurementApi api = ((Dispatcher) this.owner).api;
                ActionBarController.requireNonNull(api);
                // The message goes first, and the given object is wrapped in the first context,
                // while both other contexts wrap null.
                api.logHealthData(5, (String) this.payload, new SignalContext(this.callback), new SignalContext(null), new SignalContext(null));
                return;
            case 1:
                MeasurementApi api2 = ((Dispatcher) this.owner).api;
                ActionBarController.requireNonNull(api2);
                api2.getMaxUserProperties((String) this.payload, (BundleReceiver) this.callback);
                return;
            case 2:
                MeasurementApi api3 = ((Dispatcher) this.owner).api;
                ActionBarController.requireNonNull(api3);
                // Kind 2 passes the base class's timestamp, while the lifecycle kinds pass
                // elapsed.
                api3.performAction((Bundle) this.payload, (BundleReceiver) this.callback, timestamp);
                return;
            case 3:
                Bundle bundle;
                // Only the screen_service entry is carried over, and only when it is itself a
                // Bundle. For example, a payload holding that key with a String gives an empty
                // bundle, while a null payload passes null on.
                if (((Bundle) this.payload) != null) {
                    bundle = new Bundle();
                    if (((Bundle) this.payload).containsKey("com.google.app_measurement.screen_service")) {
                        Object obj = ((Bundle) this.payload).get("com.google.app_measurement.screen_service");
                        if (obj instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                        }
                    }
                } else {
                    bundle = null;
                }
                MeasurementApi api4 = ((Dispatcher) ((LifecycleCallbacks) this.owner).dispatcher).api;
                ActionBarController.requireNonNull(api4);
                api4.onActivityCreated(new SignalContext((Activity) this.callback), bundle, elapsed);
                return;
            default:
                MeasurementApi api5 = ((Dispatcher) ((LifecycleCallbacks) this.owner).dispatcher).api;
                ActionBarController.requireNonNull(api5);
                api5.onActivitySaveInstanceState(new SignalContext((Activity) this.payload), (BundleReceiver) this.callback, elapsed);
                return;
        }
    }

    @Override
    public void onFailure() {
        switch (this.kind) {
            case 1:
                ((BundleReceiver) this.callback).deliverBundle(null);
                return;
            case 2:
                ((BundleReceiver) this.callback).deliverBundle(null);
                return;
            default:
                return;
        }
    }

    public MeasurementTask(Dispatcher dispatcher, Object obj, BundleReceiver bundleReceiver, int i) {
        super(dispatcher, true);
        this.kind = i;
        this.payload = obj;
        this.callback = bundleReceiver;
        this.owner = dispatcher;
    }

    /**
     * This constructor passes false as the base flag, unlike every other constructor here.
     */
    public MeasurementTask(Dispatcher dispatcher, Object obj) {
        super(dispatcher, false);
        this.kind = 0;
        this.payload = "Error with data collection. Data lost.";
        this.callback = obj;
        this.owner = dispatcher;
    }
}
