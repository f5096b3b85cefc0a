// Stand-in for the trip-monitoring SDK's event listener: the app's callback it hands events to.
package ndrive;

public class MonitorEventSink implements EventSink {
    public Object target = new Object();

    /** The wrong-way state (a WwdState) changed; distance is to the event, in metres. */
    public void onWwdStateChanged(Object state, float distance) {
    }
}
