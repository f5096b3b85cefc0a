// Stand-in for Firebase Analytics' internal event dispatcher (FirebaseAnalytics.a; PrefixType and
// ServiceHolder2 reach it through a DispatchingVisitor's host): nothing is reported, so a task handed
// to it is dropped.
package ndrive;

public class Dispatcher {
    /** The measurement service the SDK's calls go to: none here. */
    public MeasurementApi api;

    public void dispatch(Runnable task) {
    }

    public void post(Runnable task) {
    }
}
