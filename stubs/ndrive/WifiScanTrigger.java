// Stand-in for the trip-monitoring SDK's wifi scan trigger (DispatchTask5 kind 16): the context the
// scan is started from.
package ndrive;

public final class WifiScanTrigger {
    public final Object context;

    public WifiScanTrigger(Object context) {
        this.context = context;
    }
}
