// Stand-in for the trip-monitoring SDK's wifi scan controller (DispatchTask5 kind 15): clears its
// pending flag and updates; there is no scan schedule to keep here.
package ndrive;

public final class ScanController {
    public final Object logger = new Object();
    public boolean pending;
    public int updates;

    public void update() {
        updates++;
    }
}
