// Stand-in for the trip-monitoring SDK's event listener: the app's callback it hands events to.
package ndrive;

public class MonitorEventSink implements EventSink {
    public Object target = new Object();
}
